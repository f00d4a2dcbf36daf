// Stand-in for the Bukkit API, written from ChatBox's calls: whoever can receive messages and run
// commands.
package org.bukkit.command;

import org.bukkit.Server;
import org.bukkit.permissions.Permission;

/**
 * An interface in Bukkit, not an abstract class.
 */
public abstract class CommandSender {
	protected final Server server;

	protected CommandSender(Server server) {
		this.server = server;
	}

	public abstract void sendMessage(String message);

	public abstract boolean isOp();

	public abstract boolean hasPermission(String name);

	public boolean hasPermission(Permission perm) {
		return hasPermission(perm.getName());
	}
}
