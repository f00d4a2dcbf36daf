// Stand-in for the Bukkit API, written from ChatBox's calls: a world and the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final Server server;
	private final String name;

	World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player p : server.getOnlinePlayers())
			if (p.getWorld() == this)
				players.add(p);
		return players;
	}
}
