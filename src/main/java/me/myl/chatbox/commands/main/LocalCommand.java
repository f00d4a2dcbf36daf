/*
 * Lets a player use the local channel. With words, it sends them as one message to that channel
 * without changing the player's selected channel. With no words, it selects local for the player.
 * The console only gets a players-only notice.
 */
package me.myl.chatbox.commands.main;

import me.myl.chatbox.channel.DefaultChannels;
import me.myl.chatbox.channel.User;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.lang.Language;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class LocalCommand implements ICommand {

	@Override
	public String getCommand() {
		return "local";
	}

	@Override
	public String getDescription() {
		return Language.CHANNEL_LOCAL_DESCRIPTION.toString();
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.channel.local");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label, String[] args) {
		User u = User.toUser(commandSender);
		if(args.length != 0) {
			StringBuilder s = new StringBuilder();
			// Joins the words with a trailing space, so "hello there" is sent as "hello there ".
			for(String st: args) s.append(st).append(" ");
			DefaultChannels.LOCAL.getRef().sendChannelMessage(u, s.toString());
			return true;
		}
		// The confirmation is sent before the channel is selected.
		commandSender.sendMessage(Language.CHANNEL_LOCAL_SWITCHMESSAGE.prefix());
		u.select(DefaultChannels.LOCAL.getRef());
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender, String label,
			String[] args) {
		// Returns true after the notice, so the call counts as handled.
		commandSender.sendMessage(Language.COMMAND_PLAYERONLY.toString());
		return true;
	}

}
