package me.myl.chatbox.api.channel;

import java.util.HashSet;
import java.util.Set;

import me.myl.chatbox.channel.User;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.util.Logger;

import org.bukkit.ChatColor;

/**
 * A single enclosed channel, used for segregating players in a structured manner via
 * a set criteria.
 * 
 */
public abstract class Channel {
	/**
	 * Tracks whether the channel is enabled or disabled.
	 */
	private boolean isEnabled;
	
	/**
	 * Creates an empty Channel.
	 * <p>
	 * Calls {@link #onIntilize()}.
	 */
	public Channel() {
		// Runs before any subclass constructor body, so subclass fields are not yet assigned when
		// this hook executes.
		onIntilize();
	}
	
	// Public functions
	
	/**
	 * Enables this channel.
	 * <p>
	 * If the channel is disabled, then this calls {@link #onEnable()}.
	 */
	public final void enable() {
		if(!isEnabled){
			// The hook runs before the flag flips, so isEnabled() still reports false inside
			// onEnable().
			onEnable();
		
			isEnabled = true;
			Logger.log(getName() + " has been enabled");
		}
	}
	
	/**
	 * Disables this channel.
	 * <p>
	 * If the channel is enabled, then this calls {@link #onDisable()}.
	 */
	public final void disable() {
		if(isEnabled){
			// The hook runs while the flag is still true, so onDisable() sees the channel as
			// enabled.
			onDisable();
			
			isEnabled = false;
			Logger.log(getName() + " has been disabled");
		}
	}
	
	/**
	 * Whether or not this channel is enabled.
	 * @return
	 */
	public final boolean isEnabled(){
		return isEnabled;
	}
	
	// Overridable functions

	/**
	 * Contains initializing code for this channel.
	 * <p>
	 * Called on construction.
	 */
	public void onIntilize(){
		
	}
	
	/**
	 * Contains code regarding actions to take place on enable.
	 */
	public void onEnable(){
		
	}
	
	/**
	 * Contains code regarding actions to take place on disabled.
	 */
	public void onDisable(){
		
	}
	
	
	// Abstraction Methods

	
	/**
	 * Gets the unique name of this channel.
	 * <p>
	 * This name usually describes the function of this channel.
	 * @return
	 */
	public abstract String getName();
	
	/**
	 * The prefix of this channel.
	 * @return
	 */
	public abstract String getPrefix();
	
	/**
	 * The message format of this channel.
	 * <p><ul>
	 * <li><b>%p</b> - Represents the prefix
	 * <li><b>%n</b> - Represents a player name
	 * <li><b>%m</b> - Represents the players message
	 * </ul><p>
	 * @return
	 */
	public abstract String getFormat();
	
	/**
	 * Gets a set of recipients that are allowed to view the sender's message.
	 * <p>
	 * Note A: This method does not denote which players are in the channel. See {@link #getMembers()}.
	 * @param sender 
	 * @return
	 */
	public abstract Set<User> getRecipients(User sender);
	
	// Concrete Methods
	
	/**
	 * Sends a channel message from <b>a</b> sender, Disperses it to a set of recipients, while 
	 * formatting it as specified per {@link #getPrefix()} and {@link #getFormat()}
	 * @param sender The user transmitting the message.
	 * @param message The body of this message.
	 * @return Whether or not the message was successfully sent.
	 */
	public boolean sendChannelMessage(User sender, String message){
		if(isEnabled){
			// Colour codes in the format are translated first, then the prefix gets its own
			// translation with a trailing reset so its colours do not bleed into the name and
			// message.
			String format = ChatColor.translateAlternateColorCodes('&', getFormat())
					.replace("%p", ChatColor.translateAlternateColorCodes('&', getPrefix() + "&r"))			
					.replace("%n", sender.getPlayer().getDisplayName())
					.replace("%m", message);
			
			// The sender receives the message only if getRecipients includes them.
			for(User us : getRecipients(sender)){
				us.sendRawMessage(format);
			}
			
			// Logs the formatted message
			Logger.logChat(format);
			
			return true;
		}
		
		// A disabled channel sends nothing to recipients; only the sender is told and false is
		// returned.
		sender.sendRawMessage(Language.CHANNEL_DISABLED.prefix());
		return false;
	}
	
	/**
	 * Gets a set of users that identify with this channel.
	 * @return
	 */
	public Set<User> getMembers(){
		HashSet<User> members = new HashSet<>();
		
		// Scans every registered user, so the cost grows with the user count; unregistered players
		// are never members.
		for(User u : User.getRegisteredUsers()){
			if(u.getConnectedChannels().contains(this))
				members.add(u);
		}
		
		return members;
	}
}
