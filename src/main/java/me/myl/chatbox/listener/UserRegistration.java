package me.myl.chatbox.listener;

import me.myl.chatbox.channel.DefaultChannels;
import me.myl.chatbox.channel.User;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class UserRegistration implements Listener {
	
	/**
	 * Joining both default channels before selecting makes GLOBAL the active channel for new
	 * players.
	 */
	@EventHandler
	public void joinEvent(PlayerJoinEvent e) {
		User u = User.register(e.getPlayer());
		u.join(DefaultChannels.GLOBAL.getRef());
		u.join(DefaultChannels.LOCAL.getRef());
		u.select(DefaultChannels.GLOBAL.getRef());
	}
	
	@EventHandler
	public void leaveEvent(PlayerQuitEvent e) {
		User u = User.toUser(e.getPlayer());
		u.unregister();
	}

	/**
	 * Runs at HIGHEST so it sees the message after colour and permission handling, and skips
	 * chat that is already cancelled, such as a denied player's. Cancelling stops the normal
	 * broadcast, so delivery happens only through channels.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void chatEvent(AsyncPlayerChatEvent e) {
		User u = User.toUser(e.getPlayer());
		u.sendChannelMessage(e.getMessage());
		e.setCancelled(true);
	}
}
