/*
 * Blocks chat from players who lack chatbox.chat and are not operators: at LOWEST priority it
 * sends them the prefixed denial and cancels the event, so handlers ignoring cancelled events skip
 * it.
 */
package me.myl.chatbox.listener;

import me.myl.chatbox.lang.Language;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatPermission implements Listener {
		
	@EventHandler(priority = EventPriority.LOWEST)
		public void playerChatEvent(AsyncPlayerChatEvent e) {
			Player p = e.getPlayer();
			if (!p.hasPermission("chatbox.chat") && !p.isOp()) {
				p.sendMessage(Language.CHAT_DENIED.prefix());
				e.setCancelled(true);
			}
		}
}
