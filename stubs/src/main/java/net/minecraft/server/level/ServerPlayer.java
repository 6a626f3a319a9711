// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayer {
    public ServerLevel level;
    public double x, y, z;

    public ServerPlayer(ServerLevel level, double x, double y, double z) { m_8999_(level, x, y, z, 0, 0); }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float m_146908_() { return 0; }
    public float m_146909_() { return 0; }
    public ServerLevel m_284548_() { return level; }

    /**
     * Ignores yRot and xRot, which Minecraft applies to the player.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        m_6021_(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
