// Stand-in for the Bukkit API, written from ChatBox's calls: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	/**
	 * @return false to have the sender shown the command's usage
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
