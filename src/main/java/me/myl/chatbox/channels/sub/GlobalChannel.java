/*
 * Channel reading its settings under the global key; resetting refills the receiver list with
 * every online player instead of leaving it empty.
 */
package me.myl.chatbox.channels.sub;

import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.Channel;
import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GlobalChannel extends Channel {

	public boolean isEnabled() {
		return Settings.isEnabled(ChannelEnum.GLOBAL);
	}

	public String getPrefix() {
		return Settings.getPrefix(ChannelEnum.GLOBAL);
	}

	public String getConnectMessage() {
		return "§6You are now talking in §aglobal §6chat";
	}

	public void resetChannel() {
		// Clearing first avoids duplicates for players already listed.
		getConnectedPlayers().clear();
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			getConnectedPlayers().add(p);
		}
	}
}
