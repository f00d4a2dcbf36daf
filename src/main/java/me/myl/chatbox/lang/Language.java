/*
 * Names message keys by their dotted YAML paths and renders them as chat text. toString looks the
 * path up in the en_US language file and converts &-codes to colour codes; prefix puts the
 * rendered PREFIX entry and a space before that text. A path without an entry renders as an empty
 * string.
 */
package me.myl.chatbox.lang;

import me.myl.chatbox.file.LanguageFile;

import org.bukkit.ChatColor;

public enum Language {
	CHANNEL_DISABLED("channel.disabled"),
	CHANNEL_GLOBAL_DESCRIPTION("channel.global.description"),
	CHANNEL_GLOBAL_SWITCHMESSAGE("channel.global.switchmessage"),
	CHANNEL_LOCAL_DESCRIPTION("channel.local.description"),
	CHANNEL_LOCAL_SWITCHMESSAGE("channel.local.switchmessage"),
	
	CHAT_DENIED("chat.denied"),
	
	COMMAND_BROADCAST_DESCRIPTION("command.broadcast.description"),
	COMMAND_CHATBOX_DESCRIPTION("command.chatbox.description"),
	COMMAND_CHATBOX_HELP_DESCRIPTION("command.chatbox.help.description"),
	COMMAND_CHATBOX_HELP_PAGE("command.chatbox.help.page"),
	COMMAND_CHATBOX_INFO("command.chatbox.info"),
	COMMAND_CHATBOX_RELOAD_DESCRIPTION("command.chatbox.reload.description"),
	COMMAND_CHATBOX_RELOAD_SUCCESS("command.chatbox.reload.success"),
	COMMAND_CHATBOX_VERSION("command.chatbox.version"),
	COMMAND_DENIED("command.denied"),
	COMMAND_MUTE_DESCRIPTION("command.mute.description"),
	COMMAND_MUTE_EXEMPTED("command.mute.exempted"),
	COMMAND_MUTE_SUCCESS("command.mute.success"),
	COMMAND_MUTE_UNMUTE("command.mute.unmute"),
	COMMAND_PLAYERONLY("command.playeronly"),
	PREFIX("prefix"),
	
	USER_ISMUTED("user.ismuted"),
	USER_OFFLINE("user.offline");
	
	private String str;
	
	private Language(String str) {
		this.str = str;
	}
	
	/**
	 * For example, a stored "&cDenied" comes back as the red colour code followed by "Denied".
	 */
	@Override
	public String toString() {
		return ChatColor.translateAlternateColorCodes(
				'&',
				LanguageFile.en_US.getString(str));
	}
	
	public String prefix() {
		return ChatColor.translateAlternateColorCodes(
				'&',
				PREFIX.toString().concat(" ").concat(toString()));
	}
	
	/**
	 * Looks up any path instead of the constant's own, with the same colour conversion.
	 */
	@Deprecated
	public String getCustomString(String path) {
		return ChatColor.translateAlternateColorCodes(
				'&',
				LanguageFile.en_US.getString(path));
	}
}
