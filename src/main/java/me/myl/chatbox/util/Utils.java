package me.myl.chatbox.util;

import me.myl.chatbox.ChatBox;

import org.bukkit.entity.Player;

public final class Utils {
	
	private Utils() {}
	
	/**
	 * Whether a player by that exact name is online.
	 */
	public static boolean isPlayer(String name) {
		return getPlayer(name) != null;
	}
	
	/**
	 * The online player by that exact name, or null.
	 */
	public static Player getPlayer(String name) {
		return ChatBox.getInstance().getServer().getPlayerExact(name);
	}
	
	/**
	 * True for anything Integer.parseInt accepts, such as "-5" or "+5". False for null, "", "5.0"
	 * and out-of-range values such as "3000000000".
	 */
	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	/**
	 * Throws NumberFormatException where isInteger is false, so check with isInteger first.
	 */
	public static int parseInt(String s) {
		return Integer.parseInt(s);
	}
}
