// Stand-in for brigadier.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal(), command); }

    public int execute(String command, S source) {
        LiteralArgumentBuilder<S> found = commands.get(command);
        // Throws RuntimeException here; brigadier throws CommandSyntaxException for unknown or
        // unpermitted commands.
        if (found == null || !found.requirement().test(source)) throw new RuntimeException(command);
        return found.command().applyAsInt(new CommandContext<>(source));
    }
}
