/*
 * Local channel command: a player with no arguments switches to the local channel; otherwise the
 * joined arguments are sent there as one message.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.channels.ChannelEnum;
import me.myl.chatbox.channels.ChannelWrapper;
import me.myl.chatbox.commands.CommandBase;
import me.myl.chatbox.util.StringBuilder;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class LocalCommand extends CommandBase{
	
	public LocalCommand() {
		super("local", "Switch to local channel");
	}

	@Override
	public boolean playerCommand(Player p, String label, String[] args) {
		if(args.length == 0) {
			ChannelWrapper.select(p, ChannelEnum.LOCAL);
		} else {
			ChannelWrapper.sendMessageCommand(p, StringBuilder.buildString(args, 0), ChannelEnum.LOCAL);
		}
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender sender, String label, String[] args) {
		// Console senders only get a red error, and nothing is sent to any channel.
		sender.sendMessage("§cThis is a player-only command");
		return true;
	}

}
