/*
 * Reads chat settings from the plugin config under the config root, turning & colour codes into
 * section-sign codes on each call, so config edits are seen without caching. Channel entries are
 * keyed by the enum's friendly name, as in config.channels.local.enable.
 */
package me.myl.chatbox;

import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.ChatColor;

public final class Settings {

	private Settings() {
	}

	public static String getJoinMessage() {
		return ChatColor.translateAlternateColorCodes('&', ChatBox.getInstance().getConfig().getString("config.messages.join"));
	}

	public static String getLeaveMessage() {
		return ChatColor.translateAlternateColorCodes('&', ChatBox.getInstance().getConfig().getString("config.messages.leave"));
	}

	public static String getDeniedChatMessage() {
		return ChatColor.translateAlternateColorCodes('&', ChatBox.getInstance().getConfig().getString("config.messages.deniedChat"));
	}

	public static String getPrefix(ChannelEnum c) {
		return ChatColor.translateAlternateColorCodes('&', ChatBox.getInstance().getConfig().getString("config.channels." + c.getFriendlyName() + ".prefix"));
	}

	public static String getFormat() {
		String format = ChatColor.translateAlternateColorCodes('&', ChatBox.getInstance().getConfig().getString("config.format"));
		// Turns the placeholders into String.format indices and starts with a reset code; for
		// example &7%displayname%: %message% becomes §r§7%1$s: %2$s.
		format = ChatColor.RESET + format.replace("%displayname%", "%1$s").replace("%message%", "%2$s");
		return format;
	}

	public static boolean isEnabled(ChannelEnum c) {
		return ChatBox.getInstance().getConfig().getBoolean("config.channels." + c.getFriendlyName() + ".enable");
	}

	public static double getLocalRadius() {
		return ChatBox.getInstance().getConfig().getDouble("config.channels.local.radius");
	}
}
