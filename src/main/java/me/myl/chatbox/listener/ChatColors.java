/*
 * Lets players with chatbox.color, or operators, use &-codes in chat: at LOWEST priority their
 * message's codes become real colours before later listeners read it.
 */
package me.myl.chatbox.listener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatColors implements Listener {

	@EventHandler(priority = EventPriority.LOWEST)
	public void playerChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("chatbox.color") || p.isOp()) {
			String msg = e.getMessage();
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setMessage(msg);
		}
	}
}
