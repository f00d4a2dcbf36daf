/*
 * Fixed chat colors for primary, secondary, info and error text.
 */
package me.myl.chatbox.util;

import org.bukkit.ChatColor;

public class ThemeColor {
	
	public static final ChatColor PRIMARY = ChatColor.GOLD,
			SECONDARY = ChatColor.GREEN,
			INFO = ChatColor.RED,
			ERROR = ChatColor.DARK_RED;

}
