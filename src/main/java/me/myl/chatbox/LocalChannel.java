/*
 * Local channel that recomputes its recipients before each send. It clears the connected list and
 * refills it with players in the sender's world within the configured radius, so only nearby
 * players get the message.
 */
package me.myl.chatbox;

import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class LocalChannel extends Channel implements Listener{
	
	/**
	 * Read once when the channel is constructed; later changes to the setting are not seen.
	 */
	private final double radius = Settings.getLocalRadius();

	@Override
	public String getPrefix() {
		return Settings.getPrefix(ChannelEnum.LOCAL);
	}
	
	@Override
	public void selectChannel(Player p){
		super.selectChannel(p);
		p.sendMessage("§eYou are now talking in §clocal §echat");
	}
	
	@Override
	public synchronized void sendGroupMessage(Player player, String format, String message){
		resetChannel();
		for (Player p : player.getWorld().getPlayers()){
			// The sender is at distance 0, so they always receive their own message.
			if(p.getLocation().distance(player.getLocation()) <= radius){
	    		connectToChannel(p);
	    	}
		}
		super.sendGroupMessage(player, format, message);
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	@Override
	public synchronized void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Recomputes recipients only for players selecting local chat; the super call then checks
		// that again along with cancellation.
		if(playerIsSelectingChannel(p)){
				resetChannel();
				for (Player player : p.getWorld().getPlayers()){
					if(player.getLocation().distance(p.getLocation()) <= radius){
			    		connectToChannel(player);
			    	}
				}
		}
		super.onChatEvent(e);
			
	}
		
}
