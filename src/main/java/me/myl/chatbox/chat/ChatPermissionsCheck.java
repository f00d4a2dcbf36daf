/*
 * Gatekeeper at NORMAL priority that runs before the channel handlers: it cancels chat from
 * players lacking chatbox.chat and, for the rest, installs the configured format and translates &
 * colours only for holders of chatbox.color.
 */
package me.myl.chatbox.chat;

import me.myl.chatbox.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatPermissionsCheck implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage();
		if (!p.hasPermission("chatbox.chat")) {
			p.sendMessage(Settings.getDeniedChatMessage());
			e.setCancelled(true);
		} else {
			if (p.hasPermission("chatbox.color")) {
				message = ChatColor.translateAlternateColorCodes('&', message);
			}
			e.setFormat(Settings.getFormat());
			e.setMessage(message);
		}

	}
}
