/*
 * Shows a player or the console a numbered list of the registered channels, with names in upper
 * case and drawn in the theme colours; any argument makes it return false instead.
 */
package me.myl.chatbox.commands;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.api.channel.Channel;
import me.myl.chatbox.channel.ChannelRegistry;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class ChannelsCommand extends CommandBase {
	public ChannelsCommand()
	{
		super("channels", "chatbox.channel.list", "List all available channels");
	}

	public boolean command(CommandSender sender, String[] args)
	{
		if (args.length == 0){
			// Numbering starts at 1 and follows the iteration order of getRegisteredChannels().
			int number = 1;
			sender.sendMessage(Language.PREFIX + "" + ThemeColor.PRIMARY + "Available channels:");
			for (Channel channel : ChannelRegistry.getRegisteredChannels()) {
				// Each line has the number in the primary colour, then the name in the dull
				// colour, so a channel named town is shown as "1. TOWN".
				sender.sendMessage(ThemeColor.PRIMARY.toString() + number + ". " + ThemeColor.DULL + channel.getName().toUpperCase());
				number++;
			}
			return true;
		}
		return false;
	}
	@Override
	public boolean playerCommand(Player player, String label, String[] args) 
	{
		return command(player, args);
	}
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		return command(console, args);
	}

}
