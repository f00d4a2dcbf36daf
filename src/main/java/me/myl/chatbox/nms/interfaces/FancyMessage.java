/*
 * Interface for a chainable chat message: each setter and then return a FancyMessage, and the
 * result is either turned into a JSON string or sent to a player.
 */
package me.myl.chatbox.nms.interfaces;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public interface FancyMessage {
	FancyMessage color(ChatColor color);
	FancyMessage style(ChatColor... styles);
	FancyMessage file(String path);
	FancyMessage link(String url);
	FancyMessage suggest(String command);
	FancyMessage command(String command);
	FancyMessage tooltip(String text);
	FancyMessage then(Object text);
	String toJSONString();
	void send(Player player);
}
