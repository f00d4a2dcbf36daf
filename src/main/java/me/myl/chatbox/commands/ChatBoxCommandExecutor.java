package me.myl.chatbox.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatBoxCommandExecutor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Looks up the handler by the command's registered name, not the alias in label, so
        // aliases share one handler.
        CommandBase cmd = CommandBase.searchForCommand(command.getName());

        // The handler's result is returned to Bukkit; false makes it show the command's usage
        // message.
        return cmd.runCommand(sender, label, args);

    }
}
