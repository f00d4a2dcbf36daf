package me.myl.chatbox.commands;

import java.util.HashMap;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.lang.Language;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public final class CommandRegistry {
	
	/**
	 * The map is static while the accepting flag and executor belong to each instance, so every
	 * registry shares the same command map.
	 */
	private static HashMap<String, ICommand> regCommands = new HashMap<>();
	
	private Executor exe = new Executor();
	
	private boolean isAccepting = true;
	
	// Public Methods

	/**
	 * Registers a specified command to chat box.
	 * @param cmd The command implementation to register.
	 */
	public void registerCommand(ICommand cmd){
		// Throws IllegalStateException once stopAccepting has been called.
		if(isAccepting){
			regCommands.put(cmd.getCommand(), cmd);		
			// getCommand returns null for a command missing from the plugin description, which
			// makes this line throw after the map entry has already been added.
			ChatBox.getInstance().getCommand(cmd.getCommand()).setExecutor(exe);
		}
		else throw new IllegalStateException("No longer accepting new commands");

	}
	
	/**
	 * Checks whether or not the player has permission to execute to this command.
	 * @param player
	 * @param perm
	 * @return
	 */
	public static boolean checkPermission(Player player, Permission perm){
		if(perm != null){
			// Operators bypass the permission check; a null permission allows everyone.
			if(player.isOp())
				return true;
			
			return player.hasPermission(perm);	
		}
		
		return true;
	}
	
	/**
	 * Gets a map of registered commands.
	 */
	public static HashMap<String, ICommand> getRegisteredCommands(){
		return regCommands;
	}
	
	/**
	 * Stops accepting new commands; any later registration throws an
	 * {@link IllegalStateException}.
	 */
	public void stopAccepting(){
		isAccepting = false;
	}

	/**
	 * Internal executor. Definition of processing the command from accessible commands.
	 *
	 */
	private class Executor implements CommandExecutor{

		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			ICommand command = regCommands.get(cmd.getName());
		
			if(command != null){
				if(sender instanceof Player){
					Player p = (Player)sender;
					
					if(checkPermission(p, command.getPermission()))
						return command.playerCommand(p, label, args);
					else{
						p.sendMessage(Language.COMMAND_DENIED.toString());
						// Returns true after a denial so Bukkit does not also print the usage
						// text.
						return true;
					}
				}
				else if(sender instanceof ConsoleCommandSender){
					ConsoleCommandSender c = (ConsoleCommandSender)sender;
					return command.consoleCommand(c, label, args);
				}
				
			}
			
			return false;
		}		
	}
}
