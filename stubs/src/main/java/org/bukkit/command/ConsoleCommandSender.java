// Stand-in for the Bukkit API, written from ChatBox's calls: the server's console, which holds
// every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender(Server server) {
		super(server);
	}

	@Override
	public void sendMessage(String message) {
		server.print("console", message);
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public boolean hasPermission(String name) {
		// True even for nodes that default to false, which Bukkit's console would lack.
		return true;
	}
}
