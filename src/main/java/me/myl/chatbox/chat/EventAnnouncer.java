/*
 * Sets the join and quit messages from the config with %player% replaced by the display name, and
 * keeps channel membership in step with who is online.
 */
package me.myl.chatbox.chat;

import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.ChannelEnum;
import me.myl.chatbox.channels.ChannelWrapper;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventAnnouncer implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String welcomeMessage = Settings.getJoinMessage().replace("%player%", e.getPlayer().getDisplayName());
		e.setJoinMessage(welcomeMessage);
		ChannelWrapper.connect(p, ChannelEnum.GLOBAL);
		// Makes global the channel new players type into; if global is disabled the player is told
		// so and the connect above did nothing.
		ChannelWrapper.select(p, ChannelEnum.GLOBAL);
		ChannelWrapper.connect(p, ChannelEnum.BROADCAST);
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String leaveMessage = Settings.getLeaveMessage().replace("%player%", e.getPlayer().getDisplayName());
		e.setQuitMessage(leaveMessage);
		for (ChannelEnum c : ChannelEnum.values()) {
			ChannelWrapper.disconnect(p, c);
		}
	}
}
