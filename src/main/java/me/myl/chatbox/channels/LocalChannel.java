/*
 * Implements proximity chat. Before delivery, membership is rebuilt from the players in the
 * sender's world who are within a radius, then the base Channel handling runs. The radius is read
 * from Settings once, in the constructor. Both overrides are synchronized on the instance, so
 * concurrent async chat events cannot interleave one rebuild with another's delivery.
 */
package me.myl.chatbox.channels;

import me.myl.chatbox.Channel;
import me.myl.chatbox.Settings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class LocalChannel extends Channel implements Listener {
    private final double radius;

    public LocalChannel() {
        this.radius = Settings.getLocalRadius();
    }

    @Override
    public String getPrefix() {
        return Settings.getPrefix(ChannelEnum.LOCAL);
    }

    @Override
    public void selectChannel(Player p) {
        super.selectChannel(p);
        p.sendMessage("§eYou are now talking in §clocal §echat");
    }

    @Override
    public synchronized void sendGroupMessage(Player player, String format, String message) {
        resetChannel();
        for(Player p : player.getWorld().getPlayers()) {
            // The check is inclusive: with radius 50, a player exactly 50 blocks away is
            // connected. The sender, at distance 0, qualifies whenever the radius is not negative.
            if(p.getLocation().distance(player.getLocation()) <= radius) {
                connectToChannel(p);
            }
        }
        super.sendGroupMessage(player, format, message);
    }

    @Override
    @EventHandler(priority = EventPriority.HIGH)
    public synchronized void onChatEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();

        if(playerIsSelectingChannel(p)) {
            resetChannel();
            for(Player player : p.getWorld().getPlayers()) {
                if(player.getLocation().distance(p.getLocation()) <= radius) {
                    connectToChannel(player);
                }
            }
        }
        super.onChatEvent(e);
    }

}
