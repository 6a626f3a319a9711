/*
 * Adds a "valviza" command that moves the player who runs it into the level registered under
 * ValviZa.IN_THE_CAVES. register attaches a requires predicate and hands execution to teleport.
 * teleport looks that level up on the source's server and asks SpawnUtil.findSafeSpawn for a spot
 * near the player's column. It then moves the player there and calls SpawnUtil.lightArea on the
 * same spot. Each failure path sends an error message and returns 0, and success returns 1.
 */
package com.valviza;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CaveCommand {
    
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("valviza")
            .requires(source -> source.m_6761_(2))
            .executes(CaveCommand::teleport)
        );
    }
    
    /**
     * A failure stops at the first failed step, so the player is moved only after both the level
     * and the spot have been found.
     */
    private static int teleport(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        
        try {
            ServerPlayer player = source.m_81375_();
            ServerLevel cavesLevel = source.m_81377_().m_129880_(ValviZa.IN_THE_CAVES);
            
            // A null level means no level exists under that key, so the command stops before any
            // search.
            if (cavesLevel == null) {
                source.m_81352_(Component.m_237113_("Измерение In The Caves не найдено"));
                return 0;
            }
            
            // The player's own block column, floored: x = -3.7 searches from column -4.
            BlockPos safePos = SpawnUtil.findSafeSpawn(cavesLevel, player.m_20183_().m_123341_(), player.m_20183_().m_123343_());
            // Null means none of the columns searched had a match, and the player is not moved.
            if (safePos == null) {
                source.m_81352_(Component.m_237113_("Не удалось найти безопасное место"));
                return 0;
            }
            
            // Adding 0.5 to x and z centres the player in the found block column, so column 10
            // gives 10.5. Y is the feet block itself, so the player stands on the ground block
            // below it.
            player.m_8999_(cavesLevel, 
                safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5,
                player.m_146908_(), player.m_146909_());
            
            // Runs only after a successful move, on the same spot that was searched.
            SpawnUtil.lightArea(cavesLevel, safePos);
            
            source.m_288197_(() -> Component.m_237113_("Добро пожаловать в бесконечные пещеры"), false);
            return 1;
            
        } catch (Exception e) {
            // Thrown when the command source is not a player
            source.m_81352_(Component.m_237113_("Команду может выполнить только игрок"));
            return 0;
        }
    }
}
