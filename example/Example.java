/*
 * Runs the mod once on the stub server. It builds a cave column in two levels, logs a player in,
 * runs valviza as that player and then as the console, and counts how many monster spawn checks
 * are denied.
 */
import com.valviza.ValviZa;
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

public class Example {
    public static void main(String[] args) {
        // This comes before the server because the server's constructor posts the
        // command-registration event only to listeners that are already on the bus.
        new ValviZa();
        var server = new MinecraftServer();
        var player = new ServerPlayer(server.m_129880_(Level.f_46428_), 0.5, 64, 0.5);
        // The caves level exists only if its dimension JSON is on the classpath; otherwise this
        // call gives null.
        for (ServerLevel level : new ServerLevel[] {player.level, server.m_129880_(ValviZa.IN_THE_CAVES)}) {
            // Stone at 60 and 64 leaves air from 61 to 63, so the player at y 64 starts inside the
            // roof.
            level.m_46597_(new BlockPos(0, 60, 0), Blocks.f_50069_);
            level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50069_);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        for (ServerPlayer who : new ServerPlayer[] {player, null}) {
            System.out.println(player.level.m_46472_() + " y " + player.y);
            var source = new CommandSourceStack(server, who, 2, new java.util.ArrayList<>());
            server.dispatcher.execute("valviza", source);
            System.out.println(source.messages());
        }
        int denied = 0;
        for (int i = 0; i < 1000; i++) {
            var check = new MobSpawnEvent.PositionCheck(new Monster());
            MinecraftForge.EVENT_BUS.post(check);
            if (check.getResult() == Event.Result.DENY) denied++;
        }
        System.out.println(denied + " of 1000 monster checks denied");
    }
}
