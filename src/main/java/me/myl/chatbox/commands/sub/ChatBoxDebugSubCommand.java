/*
 * Base class for debug subcommands. Each instance adds itself to a static, name-ordered set when
 * constructed, and searchForCommand finds it there by name. runCommand is the entry point: it
 * checks the permission node for players before calling playerCommand, passes console straight to
 * consoleCommand, and returns false for other sender types. Subclasses must implement
 * playerCommand, while consoleCommand defaults to a player-only notice.
 */
package me.myl.chatbox.commands.sub;

import java.util.TreeSet;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public abstract class ChatBoxDebugSubCommand implements Comparable<ChatBoxDebugSubCommand> {
	
	private final String subCommand;
	private final String description;
	private final Permission permission;
	
	private static TreeSet<ChatBoxDebugSubCommand> registeredSubCommands = new TreeSet<ChatBoxDebugSubCommand>();
	
	public ChatBoxDebugSubCommand(String subCommand, String description) {
		this.subCommand = subCommand;
		this.description = description;
		this.permission = null;
		
		// This must come after subCommand is assigned, because the TreeSet orders entries by it. A
		// second command with the same name compares equal and is not added.
		registeredSubCommands.add(this);
	}
	
	public ChatBoxDebugSubCommand(String subCommand, String permission, String description) {
		this.subCommand = subCommand;
		this.description = description;
		this.permission = new Permission(permission);
		
		registeredSubCommands.add(this);
	}

	public final boolean runCommand(CommandSender sender, String[] args) {
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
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
	
	public boolean consoleCommand(ConsoleCommandSender console, String[] args){
		playerOnlyCommand(console);
		return true;
	}
	
	private boolean checkPermission(Player p) {
			// A command built without a permission node is open to every player.
			if(permission != null) return p.hasPermission(permission);
			else return true;
	}
	
	public static ChatBoxDebugSubCommand searchForCommand(String command) throws Exception {
		for(ChatBoxDebugSubCommand cmd : registeredSubCommands) {
			// This is a case-insensitive linear scan. When nothing matches, it throws a plain
			// Exception rather than returning null.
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

	public static TreeSet<ChatBoxDebugSubCommand> getRegisteredCommands() {
		// Returns the live static set itself, so any change made through it alters the registry.
		return registeredSubCommands;
	}
	
	public final void playerOnlyCommand(ConsoleCommandSender console) {
		console.sendMessage("§4This is a player-only command");
	}

	@Override
	public int compareTo(ChatBoxDebugSubCommand o) {
		return this.subCommand.compareTo(o.getCommand());
	}
}
