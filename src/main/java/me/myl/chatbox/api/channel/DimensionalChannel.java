package me.myl.chatbox.api.channel;

import java.util.HashSet;
import java.util.Set;

import me.myl.chatbox.channel.User;

import org.bukkit.entity.Player;

/**
 * A channel connected to a particular world.
 * <p>
 * Only players in the sender's world who are connected to this channel receive
 * the message.
 * 
 */
public abstract class DimensionalChannel extends Channel{

	/**
	 * Gets the users from the sender's world that are connected to this channel.
	 * @see me.myl.chatbox.api.channel.Channel#getRecipients(User)
	 */
	@Override
	public Set<User> getRecipients(User sender) {
		HashSet<User> recipients = new HashSet<>();
		
		// Only players in the sender's current world are considered, and toUser registers any
		// player not yet known.
		for(Player p : sender.getPlayer().getWorld().getPlayers()){
			User us = User.toUser(p);
			if(us.getConnectedChannels().contains(this))
				recipients.add(us);
		}
		
		return recipients;
	}
}
