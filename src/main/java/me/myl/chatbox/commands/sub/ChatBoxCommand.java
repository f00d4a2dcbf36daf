/*
 * Replies to the chatbox command with a fixed version line for both players and the console, and
 * with a usage line when any argument is given.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.commands.CommandBase;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ChatBoxCommand extends CommandBase {
    public ChatBoxCommand() {
        super("chatbox", "Shows basic plugin information");
    }

    @Override
    public boolean playerCommand(Player player, String label, String[] args) {
        // Only the bare command shows the version; one or more arguments of any kind get the usage
        // message.
        if (args.length == 0) {
            player.sendMessage("§7[§aChat§eBox§7] §6Version §e0.1.5");
        } else {
            player.sendMessage("§cUsage: /chatbox");
        }
        return true;
    }

    @Override
    public boolean consoleCommand(ConsoleCommandSender sender, String label, String[] args) {
        // The console gets the same text as players, so both branches must change together.
        if (args.length == 0) {
            sender.sendMessage("§7[§aChat§eBox§7] §6Version §e0.1.5");
        } else {
            sender.sendMessage("§cUsage: /chatbox");
        }
        return true;
    }
}
