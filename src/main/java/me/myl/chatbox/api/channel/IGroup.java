package me.myl.chatbox.api.channel;

import java.util.Set;

import me.myl.chatbox.channel.User;

/**
 * A group is a template extended by any other channel type or implementation that 
 * represents the idea that the channel represents an 'uncharacteristic' channel with the
 * ability to change its properties dynamically if changes occur.
 * <p>
 * This template extends its properties towards any Channel type.
 *  
 */
public interface IGroup {

	/**
	 * Gets the name of this Group.
	 * <p>
	 * The name of the group is used for identifying a group.
	 * @return
	 */
	public String getName();
	
	/**
	 * Gets the prefix of this group.
	 * <p>
	 * The prefix is used for distinguishing a players message with the message prefix.
	 * @return
	 */
	public String getPrefix();
	
	/**
	 * Gets the format of this group.
	 * @return
	 */
	public String getFormat();
	
	/**
	 * Kicks a specified user from this group.
	 * @param u
	 */
	public void kick(User u);
	
	/**
	 * Kicks all users from this group.
	 */
	public void kickAll();
	
	/**
	 * Disbands this group.
	 * <p>
	 * Disbanding should be the last method to be executed on a group.
	 */
	public void disband();
	
	/**
	 * Gets a set of recipients that are allowed to view the user's message.
	 */
	public Set<User> getRecipients(User user);
	
	/**
	 * Gets a set of users from this group.
	 * <p>
	 * Used for dispersing message across the members of this group.
	 * @return
	 */
	public Set<User> getMembers();
	
}
