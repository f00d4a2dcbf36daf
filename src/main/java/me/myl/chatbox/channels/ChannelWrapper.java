/*
 * Holds one instance of each channel and moves players between them: connect and disconnect change
 * who receives a channel, and select and deselect change which channel a player's chat goes into.
 * Building the instances reads the config through ChatBox.getInstance(), so this class and
 * ChannelEnum must first be used after the plugin's config is available.
 */
package me.myl.chatbox.channels;

import java.util.ArrayList;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.sub.BroadcastChannel;
import me.myl.chatbox.channels.sub.GlobalChannel;
import me.myl.chatbox.channels.sub.LocalChannel;

import org.bukkit.entity.Player;

public class ChannelWrapper {

	protected static GlobalChannel gc = new GlobalChannel();
	protected static LocalChannel lc = new LocalChannel();
	protected static BroadcastChannel bc = new BroadcastChannel();
	/**
	 * Only channels added here are registered as listeners and scanned by select.
	 */
	private static ArrayList<Channel> channels = new ArrayList<Channel>();

	private ChannelWrapper() {
	}

	public static void registerChannel(ChannelEnum c) {
		channels.add(c.getChannel());
		ChatBox.getInstance().getServer().getPluginManager().registerEvents(c.getChannel(), ChatBox.getInstance());
	}

	public static ArrayList<Channel> getChannels() {
		return channels;
	}

	public static synchronized void connect(Player p, ChannelEnum c) {
		if (c.getChannel().isEnabled())
			if (!c.getChannel().getConnectedPlayers().contains(p)) {
				c.getChannel().getConnectedPlayers().add(p);
			}
	}

	public static void disconnect(Player p, ChannelEnum c) {
		if (c.getChannel().isEnabled())
			if (c.getChannel().getConnectedPlayers().contains(p)) {
				c.getChannel().getConnectedPlayers().remove(p);
			}
	}

	public static synchronized void select(Player p, ChannelEnum c) {
		if (c.getChannel().isEnabled()) {
			// Clearing every registered channel first keeps a player active in at most one of
			// them.
			for (Channel cn : channels) {
				if (cn.getActivePlayers().contains(p)) {
					cn.getActivePlayers().remove(p);
				}
			}

			c.getChannel().getActivePlayers().add(p);
			p.sendMessage(c.getChannel().getConnectMessage());
		} else {
			p.sendMessage("§6Channel §a" + c.getFriendlyName() + " §6is not enabled");
		}
	}

	public static synchronized void deselect(Player p, ChannelEnum c) {
		if (c.getChannel().getActivePlayers().contains(p)) {
			c.getChannel().getActivePlayers().remove(p);
		}
	}

	public static void sendMessageCommand(Player p, String message, ChannelEnum c) {
		if (c.getChannel().isEnabled()) {
			c.getChannel().sendGroupMessage(p, c.getChannel().getPrefix().concat("§r").concat(Settings.getFormat()), message);
		} else {
			p.sendMessage("§6Channel §a" + c.getFriendlyName() + " §6is not enabled");
		}
	}
}
