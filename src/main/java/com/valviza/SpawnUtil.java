/*
 * Finds a standing spot near a column and builds blocks around it. findSafeSpawn tests columns on
 * an 8-block grid, in square rings out to radius 64. It scans each column downward for two air
 * blocks with a non-air ground block under them and a non-air block three above the feet. A match
 * at or above keepHeight is returned at once, and lower matches serve only as a fallback.
 * CaveCommand and ValviZa call findSafeSpawn first and call lightArea only on a non-null result.
 */
package com.valviza;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

public class SpawnUtil {
    
    /**
     * Returns the first match at or above keepHeight, else the first lower match, else null;
     * nearer rings are searched first.
     */
    public static BlockPos findSafeSpawn(ServerLevel level, int centerX, int centerZ) {
        // Start 10 below the level's m_151558_ value, but never above 72. A value of 320 starts at
        // 72, and 64 starts at 54.
        int startY = Math.min(level.m_151558_() - 10, 72);
        int minY = level.m_141937_() + 1;
        // With m_141937_ at -64, minY is -63 and keepHeight is -23. The loop needs y > minY, so
        // the lowest feet tested is -62, standing on -63.
        int keepHeight = minY + 40;
        
        BlockPos bestFallback = null;
        
        // Search square rings of columns around the center, 8 blocks apart, scanning each column downward
        for (int radius = 0; radius <= 64; radius += 8) {
            for (int dx = -radius; dx <= radius; dx += 8) {
                for (int dz = -radius; dz <= radius; dz += 8) {
                    // Keeps only cells whose larger offset equals the radius, so each ring is
                    // tested once. Radius 0 gives the centre, radius 8 gives 8 columns, and radius
                    // 64 gives 64. That makes 289 columns in all.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != radius) continue;
                    
                    int x = centerX + dx;
                    int z = centerZ + dz;
                    
                    // Called with chunk coordinates before any block in the column is read. The
                    // shift floors by 16, so x = -3 gives chunk -1.
                    level.m_6325_(x >> 4, z >> 4);
                    
                    for (int y = startY; y > minY; y--) {
                        BlockPos feet = new BlockPos(x, y, z);
                        BlockPos head = feet.m_7494_();
                        BlockPos ceiling = feet.m_6630_(3);
                        BlockPos ground = feet.m_7495_();
                        
                        boolean feetAir = level.m_8055_(feet).m_60795_();
                        boolean headAir = level.m_8055_(head).m_60795_();
                        boolean groundSolid = !level.m_8055_(ground).m_60795_() 
                            && level.m_6425_(ground).m_76178_();
                        // Feet, head, ground and feet+3 are tested. The block two above the feet
                        // is not.
                        boolean hasCeiling = !level.m_8055_(ceiling).m_60795_();
                        
                        if (!(feetAir && headAir && groundSolid && hasCeiling)) {
                            continue;
                        }
                        
                        if (y >= keepHeight) {
                            return feet;
                        } else if (bestFallback == null) {
                            bestFallback = feet;
                        }
                        // Scanning runs top-down, so the first match is the highest in its column.
                        // If it is below keepHeight, nothing above it qualifies, and the column is
                        // finished.
                        break;
                    }
                }
            }
        }
        
        return bestFallback;
    }
    
    /**
     * Overwrites blocks without checking what is there. It places f_50069_ under the centre and
     * under each of the four spots two blocks away along x and z, f_50081_ at those four spots,
     * and f_50141_ two above the centre.
     */
    public static void lightArea(ServerLevel level, BlockPos center) {
        level.m_46597_(center.m_7495_(), Blocks.f_50069_.m_49966_());
        
        int[][] offsets = {{2, 0}, {-2, 0}, {0, 2}, {0, -2}};
        
        for (int[] offset : offsets) {
            BlockPos pos = center.m_7918_(offset[0], 0, offset[1]);
            level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
            level.m_46597_(pos, Blocks.f_50081_.m_49966_());
        }
        
        level.m_46597_(center.m_6630_(2), Blocks.f_50141_.m_49966_());
    }
}
