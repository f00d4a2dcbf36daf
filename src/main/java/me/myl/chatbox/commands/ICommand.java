package me.myl.chatbox.commands;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

/**
 * Abstract layout of this command.
 * <p>
 * Any command registered to ChatBox as to its own representation assuming that they
 * would be implementing this interface.
 * 
 *
 */
public interface ICommand {
	/**
	 * Gets the the name of this command.
	 * @return
	 */
	public String getCommand();
	
	/**
	 * Gets the description of this command.
	 */
	public String getDescription();
	
	/**
	 * Gets the representation of the permission this command must have in order to 
	 * execute.
	 */
	public Permission getPermission();
	
	/**
	 * Since the instance of this type is a player command, this method call will be called
	 * when a player executes them.
	 * @param sender The entity that sent this message.
	 * @param label
	 * @param args
	 * @return
	 */
	public boolean playerCommand(Player sender, String label, String[] args);
	
	/**
	 * Since this instance is of a console command, this method call will called when this
	 * CONSOLE despatches them.
	 * @param sender The entity that sent this message.
	 * @param label
	 * @param args
	 * @return
	 */
	public boolean consoleCommand(ConsoleCommandSender sender, String label, String[] args);
}
