/*
 * Broadcast command: with no arguments a player is switched to the broadcast channel; otherwise
 * the joined arguments are sent to that channel's group.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.ChannelEnum;
import me.myl.chatbox.channels.ChannelWrapper;
import me.myl.chatbox.commands.CommandBase;
import me.myl.chatbox.util.StringBuilder;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class BroadcastCommand extends CommandBase {
	
	public BroadcastCommand() {
		super("broadcast", "chatbox.broadcast", "Broadcasts a message");
	}

	@Override
	public boolean playerCommand(Player p, String label, String[] args) {
		if(args.length == 0) {
			ChannelWrapper.select(p, ChannelEnum.BROADCAST);
		} else {
			// Arguments are joined with spaces and '&' codes become color codes before the channel
			// prefix is prepended.
			ChannelEnum.BROADCAST.getChannel().sendGroupMessage(ChannelEnum.
					BROADCAST.getChannel().getPrefix()
					.concat(ChatColor.translateAlternateColorCodes('&', 
							StringBuilder.buildString(args, 0))));
		}
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender sender, String label, String[] args) {
		// The console always sends, even with no arguments; the reset code keeps the prefix's
		// formatting out of the message.
		ChannelEnum.BROADCAST.getChannel().sendGroupMessage(Settings.getPrefix(ChannelEnum.BROADCAST).concat("§r").concat(ChatColor.translateAlternateColorCodes('&', 
				StringBuilder.buildString(args, 0))));
		return true;
	}

}
