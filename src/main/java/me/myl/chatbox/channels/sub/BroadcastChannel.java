/*
 * Global-style channel whose chat carries no sender name: each message from an active player goes
 * to every connected player as the broadcast prefix, a reset code and the raw text.
 */
package me.myl.chatbox.channels.sub;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BroadcastChannel extends GlobalChannel {

	public boolean isEnabled() {
		return Settings.isEnabled(ChannelEnum.BROADCAST);
	}

	public String getPrefix() {
		return Settings.getPrefix(ChannelEnum.BROADCAST);
	}

	public String getConnectMessage() {
		return "§6You are now broadcasting in §abroadcast §6channel";
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!e.isCancelled() && getActivePlayers().contains(p)) {
			// The event's format is not used, so the sender's name does not appear.
			String message = getPrefix().concat("§r").concat(e.getMessage());
			sendGroupMessage(message);
			ChatBox.getInstance().getLogger().info(ChatColor.stripColor(message));
			e.setCancelled(true);
		}
	}

}
