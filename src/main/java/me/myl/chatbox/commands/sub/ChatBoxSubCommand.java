/*
 * Base class for the /chatbox subcommands, which CB_Help lists. Constructing a subclass adds it to
 * a static TreeSet ordered by case-sensitive name comparison, so iteration runs in name order, for
 * example help before reload. runCommand applies the permission node to players only, hands the
 * console to consoleCommand, and returns false for other senders. searchForCommand resolves a
 * typed name back to its instance.
 */
package me.myl.chatbox.commands.sub;

import java.util.TreeSet;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public abstract class ChatBoxSubCommand implements Comparable<ChatBoxSubCommand> {
	
	private final String subCommand;
	private final String description;
	private final Permission permission;
	
	private static TreeSet<ChatBoxSubCommand> registeredSubCommands = new TreeSet<ChatBoxSubCommand>();
	
	public ChatBoxSubCommand(String subCommand, String description) {
		this.subCommand = subCommand;
		this.description = description;
		this.permission = null;
		
		registeredSubCommands.add(this);
	}
	
	public ChatBoxSubCommand(String subCommand, String permission, String description) {
		this.subCommand = subCommand;
		this.description = description;
		this.permission = new Permission(permission);
		
		registeredSubCommands.add(this);
	}

	public final boolean runCommand(CommandSender sender, String[] args) {
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			// A refused player gets a message and the method still returns true. Only an allowed
			// player's result comes from playerCommand.
			if(checkPermission(p))
				return playerCommand(p, args);
			else
				p.sendMessage("§4You do not have access to that command.");
			
			return true;
		}else if(sender instanceof ConsoleCommandSender){
			
			ConsoleCommandSender c = (ConsoleCommandSender) sender;
			
			return consoleCommand(c, args);
		}
		return false;
	}

	public abstract boolean playerCommand(Player player, String[] args);
	
	/**
	 * This is the default for commands that never override it: the console receives the
	 * player-only notice and nothing runs.
	 */
	public boolean consoleCommand(ConsoleCommandSender console, String[] args){
		playerOnlyCommand(console);
		return true;
	}
	
	private boolean checkPermission(Player p) {
			if(permission != null) return p.hasPermission(permission);
			else return true;
	}
	
	public static ChatBoxSubCommand searchForCommand(String command) throws Exception {
		for(ChatBoxSubCommand cmd : registeredSubCommands) {
			// Names that differ only by case are both stored, since compareTo is case-sensitive.
			// This lookup ignores case, however, so it returns whichever of them comes first in
			// set order.
			if(cmd.subCommand.equalsIgnoreCase(command)) return cmd;
		}
		throw new Exception("Subcommand not found");
	}

	public String getCommand() {
		return subCommand;
	}

	public String getDescription() {
		return description;
	}

	public Permission getPermission() {
		return permission;
	}

	public static TreeSet<ChatBoxSubCommand> getRegisteredCommands() {
		return registeredSubCommands;
	}
	
	public final void playerOnlyCommand(ConsoleCommandSender console) {
		console.sendMessage("§4This is a player-only command");
	}

	@Override
	public int compareTo(ChatBoxSubCommand o) {
		return this.subCommand.compareTo(o.getCommand());
	}
}
