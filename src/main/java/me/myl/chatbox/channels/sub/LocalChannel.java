/*
 * Channel whose receivers are rebuilt for each message from the sender's position: players in the
 * sender's world within the configured radius, the sender included. The radius is read once when
 * the instance is built, so later config changes to it are not seen.
 */
package me.myl.chatbox.channels.sub;

import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.Channel;
import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class LocalChannel extends Channel implements Listener {

	private final double radius;

	public LocalChannel() {
		radius = Settings.getLocalRadius();
	}

	public boolean isEnabled() {
		return Settings.isEnabled(ChannelEnum.LOCAL);
	}

	public String getPrefix() {
		return Settings.getPrefix(ChannelEnum.LOCAL);
	}

	public String getConnectMessage() {
		return "§6You are now talking in §alocal §6chat";
	}

	public void resetChannel(Player p) {
		resetChannel();
		for (Player player : p.getWorld().getPlayers()) {
			// With radius 50, a player 30 blocks away is added and one 60 away is not; players in
			// other worlds are never checked.
			if (player.getLocation().distance(p.getLocation()) <= radius) {
				getConnectedPlayers().add(player);
			}
		}
	}

	public synchronized void sendGroupMessage(Player player, String format, String message) {
		resetChannel(player);
		super.sendGroupMessage(player, format, message);
	}

	@EventHandler(priority = EventPriority.HIGH)
	public synchronized void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (getActivePlayers().contains(p)) {
			resetChannel(p);
		}
		super.onChatEvent(e);
	}

}
