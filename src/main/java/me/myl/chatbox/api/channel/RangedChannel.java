package me.myl.chatbox.api.channel;

import java.util.HashSet;
import java.util.Set;

import me.myl.chatbox.channel.User;

import org.bukkit.entity.Player;

/**
 * Local chat mechanism.
 * <p>
 * Range based mechanic. Allows players to speak across a specified area. Strictly 
 * terrestrial. Forbidden from crossing dimensions.
 *
 */
public abstract class RangedChannel extends DimensionalChannel{
	
	/**
	 * Gets the range, in blocks, of this Ranged Channel. Must be a whole number.
	 * @return
	 */
	public abstract int getRange();

	/**
	 * Gets the recipients of this message by calculating the distance from between -
	 * players in this sole world.
	 * <p>
	 * Players in other worlds are never considered.
	 * @see me.myl.chatbox.api.channel.Channel#getRecipients(User)
	 */
	@Override
	public Set<User> getRecipients(User sender){
		Player pSender = sender.getPlayer();
		HashSet<User> recipients = new HashSet<>();
	
		// Restricting to the sender's world is required because Location.distance throws when the
		// two locations lie in different worlds.
		for(Player p : pSender.getWorld().getPlayers()){
			// Uses three-dimensional distance with an inclusive bound; a range of 0 reaches only
			// players standing at the exact same spot, which includes the sender.
			if(p.getLocation().distance(pSender.getLocation()) <= getRange()){
				User us = User.toUser(p);
				if(us.getConnectedChannels().contains(this))
					recipients.add(us);
			}
		}		
		
		return recipients;
	}
}
