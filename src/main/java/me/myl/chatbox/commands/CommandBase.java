/*
 * Base class for the plugin's commands. Each instance registers itself by name in a shared static
 * map when constructed. runCommand sends players to playerCommand after a permission check and
 * sends the console to consoleCommand. The static helpers look a command up, list all commands in
 * name order, or bind a command to the plugin's executor.
 */
package me.myl.chatbox.commands;

import java.util.HashMap;
import java.util.TreeSet;

import me.myl.chatbox.ChatBox;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public abstract class CommandBase implements Comparable<CommandBase> {
	
	private final String command;
	private final String description;
	private final Permission permission;
	
	/**
	 * Keyed by command name, so constructing a second command with the same name replaces the
	 * first.
	 */
	private static HashMap<String, CommandBase> regCommands = new HashMap<String, CommandBase>();
	
	public CommandBase(String command, String description)
	{
		this.command = command;
		this.description = description;
		this.permission = null;
		regCommands.put(command, this);
	}
	/**
	 * The permission comes before the description here, unlike the two-argument form, which leaves
	 * the permission null.
	 */
	public CommandBase(String command, String permission, String description)
	{
		this.command = command;
		this.description = description;
		this.permission = new Permission(permission);
		regCommands.put(command, this);
	}
	
	public final boolean runCommand(CommandSender sender, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			if(checkPermission(p))
				return playerCommand(p, label, args);
			else p.sendMessage("§4You do not have access to that command.");
			// A denied player gets the message and true is returned; any sender that is neither a
			// player nor the console gets false.
			return true;
		}
		else if(sender instanceof ConsoleCommandSender)
		{
			ConsoleCommandSender console = (ConsoleCommandSender)sender;
			// The console skips the permission check.
			return consoleCommand(console, label, args);
		}
		else return false;
	}
	
	public abstract boolean playerCommand(Player player, String label, String[] args);
	/**
	 * Unless a subclass overrides this, console use only prints the player-only notice and returns
	 * true.
	 */
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		playerOnlyCommand(console);
		return true;
	}
	
	private boolean checkPermission(Player p)
	{
		// Operators always pass, and a null permission lets every player pass.
		if(p.isOp()) return true;
		else
		{
			if(permission != null)
				return p.hasPermission(permission);
			else
				return true;
		}
	}
	
	
	public static CommandBase searchForCommand(String command)
	{
		return regCommands.get(command);
	}
	
	
	public String getCommand() { return command; }
	public String getDescription() { return description; }
	public Permission getPermission() { return permission; }
	public static TreeSet<CommandBase> getRegisteredCommands()
	{
		// A new set is built on each call, ordered by command name through compareTo.
		TreeSet<CommandBase> cb = new TreeSet<CommandBase>();
		cb.addAll(regCommands.values());
		return cb;
	}
	public static void registerCommand(CommandBase cmd)
	{
		ChatBox.getInstance().getCommand(cmd.command).setExecutor(ChatBox.getCmdExec());
	}
	
	public final void playerOnlyCommand(ConsoleCommandSender console) { console.sendMessage("§4This is a player-only command"); }
	
	
	
	/*** Implementation ***/
	@Override
	public int compareTo(CommandBase o) {
		return command.compareTo(o.getCommand());
	}
}
