/*
 * Handles joins and quits. Each replaces the %player% placeholder in the configured message with
 * the player's display name. A joining player is then connected to the global channel and selects
 * it. A leaving player is disconnected from, and deselects, every channel that the global channel
 * lists.
 */
package me.myl.chatbox;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {
    public PlayerListener() {
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        String welcomeMessage = Settings.getJoinMessage()
                                        .replace("%player%", e.getPlayer().getDisplayName());
        e.setJoinMessage(welcomeMessage);
        ChatBox.getGlobalChannel().connectToChannel(p);
        // Selecting after connecting makes global the active channel. GlobalChannel's override
        // also sends the player a confirmation line.
        ChatBox.getGlobalChannel().selectChannel(p);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        String leaveMessage = Settings.getLeaveMessage()
                                     .replace("%player%", e.getPlayer().getDisplayName());
        e.setQuitMessage(leaveMessage);
        for(Channel c : ChatBox.getGlobalChannel().getChannels()) {
            c.disconnectFromChannel(p);
            c.deselectChannel(p);
        }
    }

}
