package me.myl.chatbox.commands;

import me.myl.chatbox.User;
import me.myl.chatbox.channel.ChannelWrapper;

import org.bukkit.entity.Player;

/**
 * Player-only: the console gets the default CommandBase refusal.
 */
public final class GlobalCommand extends CommandBase {
	
	public GlobalCommand() 
	{
		super("global", "chatbox.channel.global", "Switch to global channel");
	}
	
	@Override
	public boolean playerCommand(Player player, String label, String[] args) {
		User user = User.getPlayerHandler(player);
		if (args.length == 0) {
			// With no arguments the player switches channel; with arguments one message goes to
			// global without switching.
			user.select(ChannelWrapper.GLOBAL_CHANNEL);
		} else if (args.length > 0) {
			StringBuilder message = new StringBuilder();
			for(String arg : args) message.append(arg).append(" ");
			ChannelWrapper.GLOBAL_CHANNEL.sendChannelMessage(player,
					message.toString());
			return true;
		}
		return true;
	}

}
