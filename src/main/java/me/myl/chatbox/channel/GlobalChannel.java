package me.myl.chatbox.channel;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.api.channel.UniversalChannel;

/**
 * Channel that reaches all of its members regardless of location.
 * 
 * @see UniversalChannel
 *
 */
public class GlobalChannel extends UniversalChannel{

	@Override
	public String getName() {
		return "Global";
	}

	@Override
	public String getPrefix() {
		// Reads the config on every call, so prefix changes take effect without a restart; a
		// missing key gives an empty prefix.
		return ChatBox.getInstance().getConfig().getString("config.channels.global.prefix", "");
	}

	@Override
	public String getFormat() {
		// Defaults to "<%n> %m", for example "<Steve> hello".
		return ChatBox.getInstance().getConfig().getString("config.channels.global.format", "<%n> %m");
	}

}
