/*
 * Names the local ranged channel and reads its radius, prefix and format from the plugin config on
 * every call rather than caching them.
 */
package me.myl.chatbox.channel;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.api.channel.RangedChannel;

/**
 * Local chat mechanism
 * 
 * @see RangedChannel
 *
 */
public class LocalChannel extends RangedChannel{

	
	@Override
	public int getRange() {
		// A missing radius gives 0, so only players standing exactly at the sender's location, the
		// sender included, pass the range check.
		return ChatBox.getInstance().getConfig().getInt("config.channels.local.radius", 0);
	}
	
	
	@Override
	public String getName() {
		return "Local";
	}

	@Override
	public String getPrefix() {
		return ChatBox.getInstance().getConfig().getString("config.channels.local.prefix", "");
	}

	@Override
	public String getFormat() {
		return ChatBox.getInstance().getConfig().getString("config.channels.local.format", "<%n> %m");
	}

}
