/*
 * Mod entry point, registered on the Forge event bus by its constructor so its handlers receive
 * events. It hands command registration to CaveCommand. On login and respawn it runs
 * safetyNetTeleport, which uses SpawnUtil to move overworld players who are inside a block or near
 * the world bottom. It also denies a random share of monster position checks. IN_THE_CAVES is the
 * key that CaveCommand uses to find its target level.
 */
package com.valviza;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("valviza")
public class ValviZa {
    public static final String MOD_ID = "valviza";
    public static final ResourceKey<Level> IN_THE_CAVES = ResourceKey.m_135785_(
        Registries.f_256858_,
        new ResourceLocation(MOD_ID, "in_the_caves")
    );
    
    public ValviZa() {
        // Registers this instance, so the non-static @SubscribeEvent methods below are called.
        // Without it, no handler runs.
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    @SubscribeEvent
    public void onCommandRegister(RegisterCommandsEvent event) {
        CaveCommand.register(event.getDispatcher());
    }
    
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer entities are handled, since safetyNetTeleport reads their ServerLevel.
        if (event.getEntity() instanceof ServerPlayer player) {
            safetyNetTeleport(player);
        }
    }
    
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            safetyNetTeleport(player);
        }
    }
    
    private static final double MONSTER_SPAWN_CANCEL_CHANCE = 0.60D;

    @SubscribeEvent
    public void onPositionCheck(MobSpawnEvent.PositionCheck event) {
        // A fresh random draw is made for each check: 0.59 denies and 0.60 allows. Entities that
        // are not Monster are never denied, and a denied check blocks only that spawn attempt.
        if (event.getEntity() instanceof Monster && ThreadLocalRandom.current().nextDouble() < MONSTER_SPAWN_CANCEL_CHANCE) {
            event.setResult(Event.Result.DENY);
        }
    }
    
    // Moves an overworld player out of a solid block or away from the bottom of the world
    private void safetyNetTeleport(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // Only the level whose key matches f_46428_ by reference continues. Players in other
        // levels are left alone.
        if (level.m_46472_() != Level.f_46428_) return;
        
        BlockPos pos = player.m_20183_();
        boolean insideBlock = level.m_8055_(pos).m_60828_(level, pos);
        // With m_141937_ at -64, any y of -52 or below counts.
        boolean nearBedrock = pos.m_123342_() <= level.m_141937_() + 12;
        
        if (insideBlock || nearBedrock) {
            BlockPos safe = SpawnUtil.findSafeSpawn(level, pos.m_123341_(), pos.m_123343_());
            // If no spot is found, the player stays where they are and no blocks are placed.
            if (safe != null) {
                // Moves the player within their current level, centred in the found column the
                // same way CaveCommand does.
                player.m_6021_(safe.m_123341_() + 0.5, safe.m_123342_(), safe.m_123343_() + 0.5);
                SpawnUtil.lightArea(level, safe);
            }
        }
    }
}
