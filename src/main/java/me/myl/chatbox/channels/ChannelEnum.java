/*
 * Maps each channel to its config key name and its single Channel instance, taken from
 * ChannelWrapper's static fields when the enum loads.
 */
package me.myl.chatbox.channels;

public enum ChannelEnum {
	GLOBAL("global", ChannelWrapper.gc), LOCAL("local", ChannelWrapper.lc), BROADCAST("broadcast", ChannelWrapper.bc);

	private final String FriendlyName;
	private final Channel channel;

	private ChannelEnum(String friendlyName, Channel c) {
		FriendlyName = friendlyName;
		channel = c;
	}

	public String getFriendlyName() {
		return FriendlyName;
	}

	public Channel getChannel() {
		return channel;
	}
}
