/*
 * Help subcommand that prints one line for each command the sender may use. The /chatbox
 * subcommands from ChatBoxSubCommand's registry come first, in name order, followed by the
 * top-level commands from CommandBase's registry.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.commands.CommandBase;
import me.myl.chatbox.commands.ThemeColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CB_Help extends ChatBoxSubCommand {

        public CB_Help() {
                super("help", "chatbox.info", "Shows this help menu");
        }
       
        private void subCommand(CommandSender s) {
                s.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "Help Page (1/1)");
                
                for(ChatBoxSubCommand c : ChatBoxSubCommand.getRegisteredCommands()) {
                        // Operators see every entry, and other senders see an entry only when
                        // hasPermission accepts its node. Debug subcommands are kept in a separate
                        // registry and never appear on this page.
                        if(s.isOp() | s.hasPermission(c.getPermission()))
                                s.sendMessage(ThemeColor.PRIMARY + "/chatbox " + c.getCommand() + " : " + ThemeColor.DULL + c.getDescription());
                }
                
                for(CommandBase c : CommandBase.getRegisteredCommands()) {
                        if(s.isOp() | s.hasPermission(c.getPermission()))
                                s.sendMessage(ThemeColor.PRIMARY + "/" + c.getCommand() + " : " + ThemeColor.DULL + c.getDescription());
                }
               
        }

        @Override
        public boolean playerCommand(Player player, String[] args) {
        	// Players get a blank line ahead of the page; console output does not.
        	player.sendMessage("");
            subCommand(player);
        	return true;
        }

        @Override
        public boolean consoleCommand(ConsoleCommandSender console, String[] args) {
        	subCommand(console);
        	return true;
        }

}
