/*
 * Handles the global command for players only: with no arguments it selects the global channel for
 * the player, otherwise it joins the arguments into one message sent through the global channel.
 * The console only gets a refusal.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.channels.ChannelEnum;
import me.myl.chatbox.channels.ChannelWrapper;
import me.myl.chatbox.commands.CommandBase;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class GlobalCommand extends CommandBase {
    public GlobalCommand() {
        super("global", "Switch to global channel");
    }

    @Override
    public boolean playerCommand(Player player, String label, String[] args) {
        // Joining starts at index 0, so every word after the command forms the message. The
        // project's helper is written fully qualified because the implicitly imported
        // java.lang.StringBuilder shares its simple name.
        if (args.length == 0) ChannelWrapper.select(player, ChannelEnum.GLOBAL);
        else ChannelWrapper.sendMessageCommand(player, me.myl.chatbox.util.StringBuilder.buildString(args, 0), ChannelEnum.GLOBAL);
        return true;
    }

    @Override
    public boolean consoleCommand(ConsoleCommandSender sender, String label, String[] args) {
        // Both actions need a Player, so the console cannot use either form.
        sender.sendMessage("§cThis is a player-only command");
        return true;
    }
}
