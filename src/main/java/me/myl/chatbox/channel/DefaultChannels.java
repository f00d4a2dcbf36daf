/*
 * Holds one shared channel instance each for global and local chat, built once when the enum
 * loads.
 */
package me.myl.chatbox.channel;

import me.myl.chatbox.api.channel.Channel;

public enum DefaultChannels {
	GLOBAL(new GlobalChannel()),
	LOCAL(new LocalChannel());
	
	private Channel ref;
	
	DefaultChannels(Channel ref){
		this.ref = ref;
	}
	
	public Channel getRef(){
		return ref;
	}
	
}
