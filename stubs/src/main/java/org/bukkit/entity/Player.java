// Stand-in for the Bukkit API, written from ChatBox's calls: an online player.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final String name;
	private final Location location;
	private final Map<String, Boolean> permissions = new HashMap<>();
	private boolean op;
	private boolean online = true;

	public Player(Server server, String name, Location location) {
		super(server);
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	@Override
	public void sendMessage(String message) {
		// Prints "[NAME] TEXT" through the stub server, where Bukkit would send the message to the
		// player's client.
		server.print(name, message);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * What was set for this player, else the server's default for the node.
	 */
	@Override
	public boolean hasPermission(String node) {
		Boolean set = permissions.get(node);
		return set != null ? set : server.permissionDefault(node, op);
	}

	public void setPermission(String node, boolean value) {
		permissions.put(node, value);
	}
}
