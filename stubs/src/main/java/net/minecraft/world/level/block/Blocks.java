// Stand-in for Minecraft: a Block is its own state and fluid state.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air"), f_50069_ = new Block("stone"), f_49990_ = new Block("water"),
        f_50081_ = new Block("torch"), f_50141_ = new Block("glowstone");

    public record Block(String name) {
        public Block m_49966_() { return this; }
        public boolean m_60795_() { return name.equals("air"); }
        public boolean m_60828_(Object level, Object pos) { return name.endsWith("stone"); }
        public boolean m_76178_() { return !name.equals("water"); }
    }
}
