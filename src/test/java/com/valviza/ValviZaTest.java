/*
 * Tests the ValviZa mod on the stub Minecraft and Forge classes. It covers the valviza command's
 * permission and player checks and where the command puts the player, the handling of login and
 * respawn, the thinning of monster spawn checks, and the cases findSafeSpawn refuses. Each test
 * gets a fresh server and fresh levels, but all tests share the static event bus.
 */
package com.valviza;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.Test;

public class ValviZaTest {
    static {
        new ValviZa();
    }

    MinecraftServer server = new MinecraftServer();
    ServerLevel overworld = server.m_129880_(Level.f_46428_);
    ServerLevel caves = server.m_129880_(ValviZa.IN_THE_CAVES);

    // Stone under the feet and three above them.
    static void cave(ServerLevel level, int x, int feetY) {
        level.m_46597_(new BlockPos(x, feetY - 1, 0), Blocks.f_50069_);
        level.m_46597_(new BlockPos(x, feetY + 3, 0), Blocks.f_50069_);
    }

    List<String> valviza(ServerPlayer player, int permission) {
        CommandSourceStack source = new CommandSourceStack(server, player, permission, new ArrayList<>());
        server.dispatcher.execute("valviza", source);
        return source.messages();
    }

    static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    public void valvizaRefusesOrMovesPlayerToCaveAndLightsIt() {
        ServerPlayer player = new ServerPlayer(overworld, -3.7, 70, 0.5);
        // The console passes the requirement at level 4 but gets back a message rather than a
        // move.
        assertTrue(valviza(null, 4).get(0).startsWith("Команду может"));
        // At level 1 the command's requirement fails, so the dispatcher throws.
        assertThrows(RuntimeException.class, () -> valviza(player, 1));
        // Level 2 passes, but with no stone yet in the caves level there is no spot to use.
        assertTrue(valviza(player, 2).get(0).startsWith("Не удалось"));
        // Too low under the player; at min + 41 one ring out.
        cave(caves, -4, -40);
        cave(caves, 4, -23);
        assertTrue(valviza(player, 2).get(0).startsWith("Добро пожаловать"));
        // The feet land on the block centre (4.5, 0.5), between the floor at -24 and the roof at
        // -20.
        assertEquals(List.of(caves, 4.5, -23.0, 0.5), List.of(player.level, player.x, player.y, player.z));
        assertEquals(Blocks.f_50141_, caves.m_8055_(new BlockPos(4, -21, 0)));
        // Torches stand two blocks out along x and z at feet height, each on stone that cave() did
        // not place.
        for (BlockPos torch : List.of(new BlockPos(2, -23, 0), new BlockPos(6, -23, 0), new BlockPos(4, -23, 2), new BlockPos(4, -23, -2))) {
            assertEquals(List.of(Blocks.f_50081_, Blocks.f_50069_), List.of(caves.m_8055_(torch), caves.m_8055_(torch.m_7495_())));
        }
    }

    @Test
    public void safetyNetMovesOverworldPlayersOnLoginAndRespawn() {
        cave(overworld, 0, 61);
        cave(caves, 0, 61);
        ServerPlayer inBlock = new ServerPlayer(overworld, 0.5, 64, 0.5);
        ServerPlayer nearBottom = new ServerPlayer(overworld, 0.5, -52, 0.5);
        ServerPlayer elsewhere = new ServerPlayer(caves, 0.5, 64, 0.5);
        ServerPlayer inWater = new ServerPlayer(overworld, 8.5, 64, 0.5);
        overworld.m_46597_(new BlockPos(8, 64, 0), Blocks.f_49990_);
        post(new PlayerEvent.PlayerLoggedInEvent(inWater));
        post(new PlayerEvent.PlayerLoggedInEvent(inBlock));
        post(new PlayerEvent.PlayerRespawnEvent(nearBottom));
        post(new PlayerEvent.PlayerLoggedInEvent(elsewhere));
        // Only the overworld players inside a block or at -52 (12 above the bottom at -64) move,
        // both to feet 61. The caves player and the player in water keep y 64, and glowstone
        // appears at 63.
        assertEquals(List.of(61.0, 61.0, 64.0, 64.0, Blocks.f_50141_), List.of(inBlock.y, nearBottom.y, elsewhere.y, inWater.y, overworld.m_8055_(new BlockPos(0, 63, 0))));
    }

    @Test
    public void monsterSpawnChecksAreThinned() {
        int[] denied = new int[2];
        for (int i = 0; i < 8000; i++) {
            if (post(new MobSpawnEvent.PositionCheck(i % 2 == 0 ? new Monster() : "a cow")).getResult() == Event.Result.DENY) denied[i % 2]++;
        }
        // About 60% of the 4000 monster checks must be denied, which means 2100 to 2700; the 4000
        // other checks are never denied.
        assertEquals(2400, denied[0], 300);
        assertEquals(0, denied[1]);
    }

    @Test
    public void findSafeSpawnRules() {
        // Starts at 54 under a top of 64; water or no roof is refused.
        ServerLevel low = new ServerLevel(Level.f_46428_, 0, 64, new HashMap<>());
        // The spot with feet at 60 has both a floor and a roof, yet the null result shows the
        // search starting at 54 never takes it.
        cave(low, 0, 60);
        cave(low, 0, 50);
        // Water replaces the stone floor of the spot with feet at 50.
        low.m_46597_(new BlockPos(0, 49, 0), Blocks.f_49990_);
        // A floor at x 8 with nothing above it, so there is no roof.
        low.m_46597_(new BlockPos(8, 49, 0), Blocks.f_50069_);
        assertNull(SpawnUtil.findSafeSpawn(low, 0, 0));
    }
}
