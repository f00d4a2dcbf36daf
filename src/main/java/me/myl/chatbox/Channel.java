/*
 * Keeps two lists of players for one chat channel: the connected ones, who receive its messages,
 * and the active ones, whose ordinary chat goes to it. Each instance adds itself to a static list
 * shared by all channels. selectChannel walks that list to take the player out of every channel's
 * active list before adding them here. Subclasses supply the prefix. Chat from active players gets
 * that prefix, goes to the connected players, is logged without colour codes, and is then
 * cancelled.
 */
package me.myl.chatbox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Channel class represents an abstract channel.
 */

public abstract class Channel implements Listener {
	private String prefix;
	private List<Player> connectedPlayers = new CopyOnWriteArrayList<Player>();
	private List<Player> activePlayers = new CopyOnWriteArrayList<Player>();
	private static ArrayList<Channel> channels = new ArrayList<Channel>();
	
	/**
	 * Constructing a channel is enough for selectChannel to see it, because the constructor adds
	 * it to the shared list.
	 */
	public Channel(){
		channels.add(this);
	}
	
	public ArrayList<Channel> getChannels(){
		return channels;
	}
	
	public String getPrefix(){
		return prefix;
	}
	
	public void connectToChannel(Player p){
		// Adds the player only when not already present, so each player is listed once.
		if (connectedPlayers.isEmpty() | !connectedPlayers.contains(p)){
			connectedPlayers.add(p);
		}
	}
	
	public void disconnectFromChannel(Player p){
		if (connectedPlayers.contains(p)){
			connectedPlayers.remove(p);
		}
	}
	
	public void selectChannel(Player p){
		// This loop covers every registered channel, this one included, so afterwards the player
		// is active only here.
		for (Channel c : getChannels()){
			c.deselectChannel(p);
		}
		if (activePlayers.isEmpty() | !activePlayers.contains(p)){
			activePlayers.add(p);
		}
	}
	
	public void deselectChannel(Player p){
		if (activePlayers.contains(p)){
			activePlayers.remove(p);
		}
	}
	
	public List<Player> getConnectedPlayers(){
		return connectedPlayers;
	}
	
	public List<Player> getActivePlayers(){
		return activePlayers;
	}
	
	/**
	 * Empties only the recipient list; which players are selecting the channel is kept.
	 */
	public void resetChannel(){
		connectedPlayers.clear();		
	}
	
	public boolean playerIsConnectedToChannel(Player p){
		return connectedPlayers.contains(p);
	}
	
	public boolean playerIsSelectingChannel(Player p){
		return activePlayers.contains(p);
	}
	
	public void sendGroupMessage(String message){
		for (Player p : connectedPlayers){
			p.sendMessage(message);
		}
	}
	
	public void sendGroupMessage(Player player, String format, String message){
		if (player.hasPermission("chatbox.chat")){
			// The format argument is ignored and rebuilt from Settings.getFormat(). %1$s becomes
			// the display name and %2$s the message, so "<%1$s> %2$s" gives "<Steve> hi", and the
			// prefix goes in front.
			format = getPrefix().concat(Settings.getFormat().replace("%1$s", player.getDisplayName()).replace("%2$s", message));
		    ChatBox.getInstance().getLogger().info(ChatColor.stripColor(format));
			for (Player p : connectedPlayers){
				p.sendMessage(format);
			}	
	    } else {
	        // Without chatbox.chat nothing is sent or logged; only the sender sees the denial.
	        player.sendMessage(Settings.getDeniedChatMessage());
	    }
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onChatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Acts only on uncancelled events from players active here.
		if((!e.isCancelled()) && activePlayers.contains(p)){			
			String message = e.getMessage();
			String cFormat = e.getFormat();
				cFormat = getPrefix().concat(cFormat.replace("%1$s", p.getDisplayName()).replace("%2$s", message));					   
			    sendGroupMessage(cFormat);
			    ChatBox.getInstance().getLogger().info(ChatColor.stripColor(cFormat));
			// Cancelling stops the server from also broadcasting the line to everyone.
			e.setCancelled(true);
		}
	}
}
