// Stand-in for Minecraft: the blocks placed, else air.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Blocks.Block;

public record ServerLevel(ResourceKey<Level> m_46472_, int m_141937_, int m_151558_, Map<BlockPos, Block> blocks) {
    /**
     * Does nothing here; Minecraft loads and returns the chunk.
     */
    public void m_6325_(int chunkX, int chunkZ) {}
    public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_); }
    public Block m_6425_(BlockPos pos) { return m_8055_(pos); }
    public void m_46597_(BlockPos pos, Block state) { blocks.put(pos, state); }
}
