/*
 * Switches a player to the global channel when given no arguments. With arguments, it sends the
 * joined words to that channel without switching. It always returns true, and console use gets the
 * inherited player-only notice.
 */
package me.myl.chatbox.commands;

import me.myl.chatbox.channel.DefaultChannels;
import me.myl.chatbox.channel.User;

import org.bukkit.entity.Player;

public final class GlobalCommand extends CommandBase {
	
	public GlobalCommand() 
	{
		super("global", "chatbox.channel.global", "Switch to global channel");
	}
	
	@Override
	public boolean playerCommand(Player player, String label, String[] args) {
		User user = User.toUser(player);
		if (args.length == 0) {
			user.select(DefaultChannels.GLOBAL.getRef());
		} else if (args.length > 0) {
			StringBuilder message = new StringBuilder();
			for(String arg : args) message.append(arg).append(" ");
			DefaultChannels.GLOBAL.getRef().sendChannelMessage(user,
					message.toString());
			return true;
		}
		return true;
	}

}
