/*
 * Broadcasts a message to every online player and to the chat log. The player and console paths
 * both join their arguments and pass the result to command, which fills in a configured format.
 * The format and prefix are read from the plugin config only once, when the class is first loaded.
 */
package me.myl.chatbox.commands.main;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.util.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class BroadcastCommand implements ICommand{

	/**
	 * Because these fields are static and set at class load, a later config reload leaves them
	 * unchanged.
	 */
	private static String format = ChatBox.getInstance().getConfig().getString("config.channels.broadcast.format");
	private static String prefix = ChatBox.getInstance().getConfig().getString("config.channels.broadcast.prefix");
	@Override
	public String getCommand() {
		return "broadcast";
	}

	@Override
	public String getDescription() {
		return Language.COMMAND_BROADCAST_DESCRIPTION.toString();
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.broadcast");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label, String[] args) {
		
	      // Each word gets a trailing space, so "hi all" becomes "hi all " and no arguments give
	      // an empty message.
	      StringBuilder sb = new StringBuilder();
	      for (String s : args) {
	        sb.append(s).append(" ");
	      }
		return command(sb.toString());
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender,
			String label, String[] args) {
	      StringBuilder sb = new StringBuilder();
	      for (String s : args) {
	        sb.append(s).append(" ");
	      }
	      return command(sb.toString());	
	}
	
	public boolean command(String message) {
		// %p is replaced before %m, so a %m inside the prefix also receives the message. Colour
		// codes are translated after the message is inserted, so & codes typed by the sender turn
		// into colours. For example, format "%p: %m" with prefix "&c[B]" and message "hi " gives
		// "§c[B]: hi ".
		message = ChatColor.translateAlternateColorCodes('&', format.replace("%p", prefix).replace("%m", message));
		Logger.logChat(message);
	    for (Player p : ChatBox.getInstance().getServer().getOnlinePlayers()) {
		      p.sendMessage(message);
		}
		// Returns true on every path, even for an empty message.
		return true;

	}

}
