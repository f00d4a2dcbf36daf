/*
 * Sends one message to every online player, prefixed with the broadcast channel prefix from
 * Settings. Players and the console both reach the same command method.
 */
package me.myl.chatbox.commands;

import me.myl.chatbox.Settings;
import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class BroadcastCommand extends CommandBase {
	public BroadcastCommand()
	{
		super("broadcast", "chatbox.broadcast", "Broadcasts a message");
	}
	
	public boolean command(String[] args)
	{
		// With no arguments nothing is sent and false is returned. Otherwise the words are joined
		// with spaces, leaving one trailing space, so "hi &aall" becomes "hi &aall " before the
		// '&' colour codes are translated.
		if(args.length > 0) {
			StringBuilder message = new StringBuilder();
			for(String arg : args) message.append(arg).append(" ");
			for(Player player : Bukkit.getOnlinePlayers())
			{
				player.sendMessage(Settings.getPrefix(ChannelEnum.BROADCAST) + " " + ChatColor.translateAlternateColorCodes('&', message.toString()));
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean playerCommand(Player player, String label, String[] args) {
		return command(args);
	}
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		return command(args);
	}

}
