/*
 * Fixed Bukkit chat colours that command messages put in front of their text, so help and reload
 * output share one palette.
 */
package me.myl.chatbox;

import org.bukkit.ChatColor;

public final class ThemeColor {
    public static final ChatColor PRIMARY = ChatColor.GOLD;
    public static final ChatColor SECONDARY = ChatColor.GREEN;

    public static final ChatColor DULL = ChatColor.GRAY;
    public static final ChatColor INFO = ChatColor.RED;
    public static final ChatColor ERROR = ChatColor.DARK_RED;
}
