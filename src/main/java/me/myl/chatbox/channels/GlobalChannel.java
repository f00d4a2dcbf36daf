/*
 * Implements the server-wide channel. Its prefix comes from Settings, selecting it sends a colored
 * notice, and resetting it refills membership with every online player.
 */
package me.myl.chatbox.channels;

import me.myl.chatbox.Channel;
import me.myl.chatbox.Settings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GlobalChannel extends Channel {
    public GlobalChannel() {
    }

    @Override
    public String getPrefix() {
        return Settings.getPrefix(ChannelEnum.GLOBAL);
    }

    @Override
    public void selectChannel(Player p) {
        super.selectChannel(p);
        p.sendMessage("§eYou are now talking in §cglobal §echat");
    }

    @Override
    public void resetChannel() {
        // Clearing first drops players who are no longer online before the refill.
        getConnectedPlayers().clear();
        for(Player p : Bukkit.getServer().getOnlinePlayers()) {
            getConnectedPlayers().add(p);
        }
    }
}
