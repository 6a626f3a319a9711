// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent {
    public static class PlayerLoggedInEvent extends EntityEvent {
        public PlayerLoggedInEvent(Object player) { super(player); }
    }

    public static class PlayerRespawnEvent extends EntityEvent {
        /**
         * Takes only the player, where Forge also takes whether the End was conquered.
         */
        public PlayerRespawnEvent(Object player) { super(player); }
    }
}
