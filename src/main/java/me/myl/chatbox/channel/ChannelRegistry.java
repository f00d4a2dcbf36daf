package me.myl.chatbox.channel;

import java.util.HashSet;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.api.channel.Channel;

import org.bukkit.event.Listener;

/**
 * Registers readily available channels that will be accessible to this session
 * of the server.
 * <p>
 * Allows the possibility of initializing unique and new channels to be registered
 * to the channel registry.
 *
 */
public final class ChannelRegistry implements Listener{
	/**
	 * A set of channels specifically intended to be apart of this session of the server.
	 */
	private static HashSet<Channel> registeredChannels = new HashSet<>();
	
	/**
	 * Registers a specified Channel to this registry.
	 * <p>
	 * This channel will be run through the iteration sequence and will be made available.
	 * @param c
	 */
	public static void registerChannel(Channel c){
		// Backed by a HashSet, so registering the same channel twice has no effect.
		registeredChannels.add(c);
	}
	
	/**
	 * Unregisters a specified Channel from the registry.
	 * @param c Channel to unregister.
	 */
	public static void unregisterChannel(Channel c){
		// Removing without the check behaves the same; absent channels are simply ignored.
		if(registeredChannels.contains(c))
			registeredChannels.remove(c);
	}
	
	/**
	 * Registers a Listener to this server.
	 * <p>
	 * The listener is registered on behalf of the ChatBox plugin instance.
	 * @param l Listener to register.
	 */
	public static void registerListener(Listener l){
		// Events are registered under the ChatBox plugin instance, so they live and die with that
		// plugin.
		ChatBox.getInstance().getServer().getPluginManager().registerEvents(l, ChatBox.getInstance());
	}
	
	/**
	 * Gets the available registered channels.
	 */
	public static HashSet<Channel> getRegisteredChannels(){
		// Returns the live set, so callers can alter the registry directly.
		return registeredChannels;
	}
	
	// Public Methods

	/**
	 * Iterates through all of the registered channels and enables them.
	 * <p>
	 * Should be called starting the channels according to their {@link Channel#onEnable()} 
	 * related methods. 
	 */
	public static void enableChannels(){		
		// HashSet order is unspecified, so channels must not depend on being enabled in a
		// particular order.
		for(Channel c : registeredChannels)
			c.enable();
	}
	
	/**
	 * Iterates through all of the registered channels and disables them.
	 * <p>
	 * Should be called when disabling the channels according to their {@link Channel#onDisable()}
	 * related methods.
	 */
	public static void disableChannels(){
		// Disabling also runs in unspecified order; channels already disabled are skipped by
		// Channel.disable().
		for(Channel c : registeredChannels)
			c.disable();
	}
}
