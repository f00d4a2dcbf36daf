// Stand-in for the Bukkit API, written from ChatBox's calls: the colour and format codes of chat text.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's colours and formats exist as constants here.
	 */
	DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l'), RESET('r');

	private static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}

	/**
	 * Turns every altColorChar that is followed by a colour or format code into a real code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == altColorChar && CODES.indexOf(c[i + 1]) >= 0) {
				c[i] = COLOR_CHAR;
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}

	/**
	 * Removes every colour and format code; null stays null.
	 */
	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("(?i)" + COLOR_CHAR + "[0-9A-FK-OR]", "");
	}
}
