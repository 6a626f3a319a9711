// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

public class MobSpawnEvent {
    public static class PositionCheck extends net.minecraftforge.event.entity.EntityEvent {
        /**
         * Takes only the entity, where Forge also takes level, spawn type and spawner.
         */
        public PositionCheck(Object entity) { super(entity); }
    }
}
