package me.myl.chatbox.channel;

import me.myl.chatbox.api.channel.IGroup;
import me.myl.chatbox.api.channel.UniversalChannel;

/**
 * A group channel forms the concept of creating a channel to hold specified
 * dispositions of players that are at least player allocated.
 *
 */
public class GroupChannel extends UniversalChannel implements IGroup{

	// Variable declarations
	
	private String name;
	private String prefix;
	private String format;
	
	/**
	 * Constructs a group channel specified by those parameters.
	 * @param name Name of residing channel.
	 * @param prefix
	 * @param format
	 */
	public GroupChannel(String name, String prefix, String format){
		this.name = name;
		this.prefix = prefix;
		this.format = format;	
	}

	@Override
	public void kick(User u) {
		// Selection happens before leaving, and succeeds only if the user is connected to the
		// global channel; otherwise the selected channel stays as it was.
		u.select(DefaultChannels.GLOBAL.getRef());
		u.leave(this);
	}

	@Override
	public void kickAll() {
		// getMembers returns a fresh set, so leaving inside the loop does not disturb iteration.
		for(User u : getMembers()){
			u.select(DefaultChannels.GLOBAL.getRef());
			u.leave(this);		
		}
	}

	@Override
	public void disband() {
		// Disbanding only kicks members; the channel remains registered if it was registered.
		kickAll();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public String getFormat() {
		return format;
	}

}
