/*
 * Base for chat channels that take over player chat: chat from players in the active list is sent
 * to every player in the connected list. Subclasses supply the enabled flag, prefix and connect
 * message, and ChannelWrapper edits both lists. The lists are copy-on-write because chat events
 * arrive on async threads, so loops work on a snapshot.
 */
package me.myl.chatbox.channels;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public abstract class Channel implements Listener {

	private boolean isEnabled;
	private String prefix;
	private String successfulConnectionMessage;
	/**
	 * Players who receive this channel's messages; being here does not depend on which channel
	 * they type into.
	 */
	private List<Player> connectedPlayers = new CopyOnWriteArrayList<Player>();
	private List<Player> activePlayers = new CopyOnWriteArrayList<Player>();

	public boolean isEnabled() {
		return isEnabled;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getConnectMessage() {
		return successfulConnectionMessage;
	}

	public String getDeniedChatMessage() {
		return Settings.getDeniedChatMessage();
	}

	protected final List<Player> getConnectedPlayers() {
		return connectedPlayers;
	}

	protected final List<Player> getActivePlayers() {
		return activePlayers;
	}

	public void resetChannel() {
		connectedPlayers.clear();
	}

	public void sendGroupMessage(String message) {
		for (Player p : connectedPlayers) {
			p.sendMessage(message);
		}
	}

	public void sendGroupMessage(Player player, String format, String message) {
		if (player.hasPermission("chatbox.chat")) {
			// Builds the prefix plus the config format with the sender's display name and text
			// filled in, then logs it without colours.
			format = getPrefix().concat(Settings.getFormat().replace("%1$s", player.getDisplayName()).replace("%2$s", message));
			ChatBox.getInstance().getLogger().info(ChatColor.stripColor(format));
			for (Player p : connectedPlayers) {
				p.sendMessage(format);
			}
		} else {
			player.sendMessage(getDeniedChatMessage());
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Runs at HIGH, after the NORMAL permission check has set the format or cancelled the
		// event; cancelling here stops the default broadcast.
		if (!e.isCancelled() && activePlayers.contains(p)) {
			String message = e.getMessage();
			String cFormat = e.getFormat();
			cFormat = getPrefix().concat(cFormat.replace("%1$s", p.getDisplayName()).replace("%2$s", message));
			sendGroupMessage(cFormat);
			ChatBox.getInstance().getLogger().info(ChatColor.stripColor(cFormat));
			e.setCancelled(true);
		}
	}

}
