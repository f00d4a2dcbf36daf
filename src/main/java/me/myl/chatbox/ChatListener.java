/*
 * Filters and formats player chat. Senders without the chat permission get the denial notice and
 * their message is cancelled. Permitted senders get the configured format. If they also have the
 * color permission, '&' codes become colors.
 */
package me.myl.chatbox;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    public ChatListener() {
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onChatEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();

        String message = e.getMessage();

        // Check for permission.
        if (!p.hasPermission("chatbox.chat")) {
            p.sendMessage(Settings.getDeniedChatMessage());
            e.setCancelled(true);

        } else {

            if (p.hasPermission("chatbox.color")) {
                // Senders without chatbox.color keep '&' codes as typed, so "&cHi" is posted
                // literally.
                message = ChatColor.translateAlternateColorCodes('&', message);
            }
            e.setFormat(Settings.getFormat());
            e.setMessage(message);
        }
    }
}
