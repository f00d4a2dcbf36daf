// Stand-in for a Bukkit server, written from ChatBox's calls: it loads one plug-in, keeps the online
// players, fires their events and runs their commands, and prints what each one receives.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Server {
	private final PrintStream out;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, String> permissionDefaults = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private JavaPlugin plugin;

	/**
	 * A server that prints every message it delivers to out, as "[NAME] TEXT".
	 */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Player getPlayerExact(String name) {
		for (Player p : players)
			if (p.getName().equals(name))
				return p;
		return null;
	}

	// The host's side

	public void print(String name, String text) {
		out.println("[" + name + "] " + text);
	}

	/**
	 * Loads the plug-in in a jar (or a folder of classes) from its plugin.yml, gives it the data
	 * folder plugins/NAME, takes its commands and permissions, and enables it.
	 */
	public JavaPlugin load(File file, File pluginsFolder) throws Exception {
		plugin = JavaPluginLoader.load(this, file, pluginsFolder);
		PluginDescriptionFile d = plugin.getDescription();
		d.getCommands().forEach((name, c) -> {
			PluginCommand cmd = new PluginCommand(name, c.get("usage") == null ? null : c.get("usage").toString());
			commands.put(name.toLowerCase(), cmd);
			Object aliases = c.get("aliases");
			if (aliases instanceof List<?> l)
				l.forEach(a -> commands.put(a.toString().toLowerCase(), cmd));
			else if (aliases != null)
				commands.put(aliases.toString().toLowerCase(), cmd);
		});
		d.getPermissions().forEach((node, p) -> permissionDefaults.put(node, String.valueOf(p.get("default"))));
		plugin.onEnable();
		return plugin;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * What a player holds who has no own setting for the node: the default that plugin.yml
	 * declares, else operators only.
	 */
	public boolean permissionDefault(String node, boolean op) {
		String d = permissionDefaults.get(node);
		if (d == null)
			return op;
		switch (d) {
		case "true":
			return true;
		case "false":
			return false;
		case "not op":
			return !op;
		default:
			return op;
		}
	}

	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, n -> new World(this, n));
	}

	public Player join(String name, String world, double x, double y, double z) {
		Player p = new Player(this, name, new Location(getWorld(world), x, y, z));
		players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, ChatColor.translateAlternateColorCodes('&', "&e" + name + " joined the game"));
		pluginManager.callEvent(e);
		broadcast(e.getJoinMessage());
		return p;
	}

	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, ChatColor.translateAlternateColorCodes('&', "&e" + p.getName() + " left the game"));
		pluginManager.callEvent(e);
		players.remove(p);
		p.setOnline(false);
		broadcast(e.getQuitMessage());
	}

	/**
	 * A player types a line: a command when it starts with /, else chat that every online
	 * player receives unless a listener cancelled it.
	 */
	public void chat(Player p, String text) {
		// Fired on the calling thread, whereas Bukkit fires player chat asynchronously.
		if (text.startsWith("/")) {
			dispatchCommand(p, text.substring(1));
			return;
		}
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
		pluginManager.callEvent(e);
		if (!e.isCancelled())
			broadcast(String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand cmd = getPluginCommand(words[0]);
		if (cmd == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		try {
			cmd.execute(sender, words[0], args);
		} catch (RuntimeException ex) {
			Logger.getLogger("Server").log(Level.SEVERE, "Unhandled exception executing /" + line, ex);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
	}

	public void stop() {
		if (plugin != null)
			plugin.onDisable();
		plugin = null;
	}

	private void broadcast(String message) {
		if (message != null)
			for (Player p : getOnlinePlayers())
				p.sendMessage(message);
	}
}
