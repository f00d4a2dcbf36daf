package me.myl.chatbox.api.channel;

import java.util.Set;

import me.myl.chatbox.channel.User;

/**
 * Extremely permanent communication path for all players.
 * <p>
 * Features no particular restrictions along the lines of locational, dimensional, or range
 * based restrictions. Players can speak from basically anywhere.
 * 
 *
 */
public abstract class UniversalChannel extends Channel{

	@Override
	public Set<User> getRecipients(User sender) {
		// Recipients are every member regardless of world or distance, including the sender if
		// connected.
		return getMembers();
	}	
}
