/*
 * Reloads the plugin configuration and confirms this to the sender. The player and console paths
 * do the same thing and always return true.
 */
package me.myl.chatbox.commands.main.sub;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.lang.Language;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class ReloadCommand implements ICommand {
	
	@Override
	public String getCommand() {
		return "reload";
	}

	@Override
	public String getDescription() {
		return Language.COMMAND_CHATBOX_RELOAD_DESCRIPTION.toString();
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.reload");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label, String[] args) {
		subCommand(commandSender);
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender, String label, String[] args) {
		subCommand(commandSender);
		return true;
	}
	
	  private void subCommand(CommandSender s) {
		  // Later reads of getConfig() see the reloaded values. Copies taken earlier, such as
		  // BroadcastCommand's static format and prefix, keep their old values.
		  ChatBox.getInstance().reloadConfig();
		  s.sendMessage(Language.COMMAND_CHATBOX_RELOAD_SUCCESS.prefix());
	  }

}
