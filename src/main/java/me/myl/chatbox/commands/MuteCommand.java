/*
 * Toggles mute for registered users whose player name matches the single argument, ignoring case,
 * and tells both the sender and each affected player.
 */
package me.myl.chatbox.commands;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.channel.User;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class MuteCommand extends CommandBase
{
	public MuteCommand()
	{
		super("cmute", "chatbox.mute", "Mute players");
	}
	
	public boolean command(CommandSender sender, String[] args)
	{
		// Any number of arguments other than exactly one returns false.
		if(args.length == 1)
		{
			int count = 0;
			for(User user : User.getRegisteredUsers())
			{
				// Every matching user is toggled and counted, because the loop does not stop at
				// the first match.
				if(user.getPlayer().getName().equalsIgnoreCase(args[0]))
				{
					// A muted user is unmuted and any other user is muted, so running the command
					// twice restores the earlier state.
					if(user.isMuted())
					{
						user.mute(false, 0);
						sender.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + user.getPlayer().getName() + " has been unmuted");
						user.getPlayer().sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "You have been unmuted");
					}
					else
					{
						user.mute(true, 60);
						sender.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + user.getPlayer().getName() + " has been muted");
						user.getPlayer().sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "You have been muted");
					}
					count++;
				}
			}
			// A count of zero means no registered user matched; true is still returned.
			if(count == 0)
			{
				sender.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "No results were found");
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean playerCommand(Player player, String label, String[] args) {
		return command(player, args);
	}
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		return command(console, args);
	}
	
}
