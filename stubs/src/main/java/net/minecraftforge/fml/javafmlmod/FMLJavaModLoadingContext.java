// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;

public record FMLJavaModLoadingContext(EventBus getModEventBus) {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(new EventBus()); }
}
