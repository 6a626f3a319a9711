// Stand-in for Minecraft: the overworld and each level that a data pack defines.
package net.minecraft.server;

import java.util.*;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public MinecraftServer() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(dispatcher));
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        String pack = "/data/" + key.location().namespace() + "/dimension/" + key.location().path() + ".json";
        if (!key.equals(Level.f_46428_) && getClass().getResource(pack) == null) return null;
        // Every level gets the overworld's bounds of -64 to 320; Minecraft reads them from each
        // dimension type.
        return levels.computeIfAbsent(key, k -> new ServerLevel(k, -64, 320, new HashMap<>()));
    }
}
