/*
 * Names each channel with a display name, a config path and a Channel object. The Channel object
 * comes from ChatBox's getters when the enum class is first initialised, so later changes to what
 * they return are not seen here.
 */
package me.myl.chatbox;

public enum ChannelEnum {

	GLOBAL("Global Chat", "config.channels.global", ChatBox.getGlobalChannel()),
	LOCAL("Local Chat", "config.channels.local", ChatBox.getLocalChannel());
	
	private final String FriendlyName;
	private final String ConfigPath;
	private final Channel ChatChannel;
	
	ChannelEnum(String FriendlyName, String ConfigPath, Channel ChatChannel){   // Constructor
		this.FriendlyName = FriendlyName;
		this.ConfigPath = ConfigPath;
		this.ChatChannel = ChatChannel;
	}
	
	public String getFriendlyName(){
		return FriendlyName;
	}
	
	public String getConfigPath(){
		return ConfigPath;
	}
	
	public Channel getChatChannel(){
		return ChatChannel;
	}		
}
