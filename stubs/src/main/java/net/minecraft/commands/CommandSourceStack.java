// Stand-in for Minecraft: player is null for the console.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer m_81377_, ServerPlayer player, int permissionLevel, List<String> messages) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    /**
     * Throws NullPointerException for the console, where Minecraft throws CommandSyntaxException.
     */
    public ServerPlayer m_81375_() { return Objects.requireNonNull(player); }

    public void m_81352_(Component message) { messages.add(message.text()); }
    public void m_288197_(Supplier<Component> message, boolean toOps) { messages.add(message.get().text()); }
}
