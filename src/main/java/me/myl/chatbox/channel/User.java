package me.myl.chatbox.channel;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import me.myl.chatbox.api.channel.Channel;
import me.myl.chatbox.lang.Language;

import org.bukkit.entity.Player;

/**
 * Any players implementation to me registered and modified through ChatBox.
 * <p>
 * Should be accessed through {@link #toUser(Player)} so that each player maps to a
 * single user.
 */
public class User {
	/**
	 * Determines whether or not the player is muted.
	 */
	private boolean isMuted;
	
	/**
	 * Collection of all users currently registered.
	 */
	private static HashMap<Player, User> registeredUsers = new HashMap<>();
	
	/**
	 * The out limit in which the user is muted until.
	 */
	private LocalDateTime mutedUntil;
	
	/**
	 * The entity reference. Permanent, so must be non-modifiable.
	 */
	private final Player player;	
	
	/*
	 * A set of channels visible channels to the specified player.
	 */
	private HashSet<Channel> connectedChannels = new HashSet<>();
	
	/**
	 * The specific channel this user is currently using to express messages.
	 */
	private Channel selectedChannel;
	
	/**
	 * Registers a new user for an online player.
	 * @param p
	 */
	private User(Player p){
		// Both checks throw NullPointerException, including the offline case.
		if(p == null) throw new NullPointerException("Player cannot be null");
		if(!p.isOnline()) throw new NullPointerException("Player is not online");
		
		isMuted = false;		

		// The user is put into the registry inside the constructor, so constructing one also
		// registers it, replacing any earlier user for the same player.
		registeredUsers.put(p, this);
		this.player = p;	
	}
	
	// Public Functions
	
	/**
	 * Adds this channel to the set of users connected channels. If the channel is null, then
	 * this returns false.
	 * @param c
	 * @return Whether or not this channel has been connected.
	 */
	public boolean join(Channel c){
		if(c != null){ 
			// The check is redundant for a HashSet; true is returned even when already joined.
			if(!connectedChannels.contains(c))
				connectedChannels.add(c);
			
			return true;
		} 
		
		return false;
	}
	
	/**
	 * Leaves the specified channel. If the user was not connected to the channel, then it
	 * returns false.
	 * @param c
	 * @return
	 */
	public boolean leave(Channel c){
		if(connectedChannels.contains(c)){
			connectedChannels.remove(c);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Assigns this to be the selected channel. If this user is not connected to this channel,
	 * then it returns false.
	 * <p>
	 * This channel will be receiving messages from the user. Note, the user can be connected
	 * to multiple channels.
	 * @param c
	 * @return 
	 */
	public boolean select(Channel c){
		if(connectedChannels.contains(c)){
			this.selectedChannel = c;
			return true;
		}
		
		return false;
	}
	
	/**
	 * Mutes a specified user.
	 * <p>
	 * Mutes the player for the specified amount of time.
	 * @param min The amount of minutes this mute should serve for.
	 */
	public void mute(boolean mute, int min){
		isMuted = mute;
		// The expiry is set even when unmuting; a negative min gives an expiry already in the
		// past.
		mutedUntil = LocalDateTime.now().plusMinutes(min);
	}
	
	/**
	 * Gets the mute status of this user.
	 * @return Whether or not the player is muted.
	 */
	public boolean isMuted(){
		if(isMuted){
			// An expired mute reports false but leaves the isMuted field set.
			if(LocalDateTime.now().isAfter(mutedUntil))
				return false;
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Gets the player representation of this user.
	 * @return
	 */
	public Player getPlayer(){
		return player;
	}
	
	/**
	 * Sends a message to this player through a its selected channel.
	 * @param message
	 */
	public void sendChannelMessage(String message){
		// Throws NullPointerException if no channel has ever been selected.
		if(!isMuted())
			selectedChannel.sendChannelMessage(this, message);
		else
			sendRawMessage(Language.USER_ISMUTED.prefix());
	}
	
	/**
	 * Sends a message directly and independently to a player. Does not consider users
	 * connected to the specified channel.
	 * @param message
	 */
	public void sendRawMessage(String message){
		player.sendMessage(message);
	}
	
	/**
	 * Gets the selected channel.
	 * @return
	 */
	public Channel getSelectedChannel(){
		return selectedChannel;
	}
	
	/**
	 * Gets a set of channels this user is connected to.
	 * @return A duplicated set of channels visible to the player.
	 */
	public Set<Channel> getConnectedChannels(){
		// Returns a copy, so callers cannot change membership through it.
		return new HashSet<>(connectedChannels);
	}
	
	// Static Methods
	
	/**
	 * Turns a player into a user.
	 * @param p Player to convert.
	 * @return User that is registered or used. If successful.
	 */
	public static User toUser(Player p){
		// Each player maps to a single user; an unknown player is registered on first lookup.
		User u = registeredUsers.get(p);
		
		if(u != null)
			return u;
		return register(p);
	}
	
	/**
	 * Gets the collection of users currently registered.
	 * @return
	 */
	public static Set<User> getRegisteredUsers(){
		return new HashSet<>(registeredUsers.values());
	}
	
	// Abstraction Functions
	
	/**
	 * Registration of the new user.
	 */
	public static User register(Player p){
		return new User(p);
	}
	
	/**
	 * Unregistration of the user.
	 */
	public void unregister(){
		// Connected channels remain on the object; a later toUser call creates a new user with no
		// channels.
		registeredUsers.remove(getPlayer());
	}
}
