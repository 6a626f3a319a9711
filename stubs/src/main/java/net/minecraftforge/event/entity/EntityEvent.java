// Stand-in for Forge.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
    private final Object entity;
    /**
     * Holds any object, where Forge's getEntity returns an Entity.
     */
    public EntityEvent(Object entity) { this.entity = entity; }
    public Object getEntity() { return entity; }
}
