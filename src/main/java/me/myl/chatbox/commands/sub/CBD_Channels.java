/*
 * Debug subcommand that reports channels from ChannelRegistry to players and console alike. With
 * no argument it lists every channel; with one argument it prints the full toString of each
 * channel whose name matches.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.api.channel.Channel;
import me.myl.chatbox.channel.ChannelRegistry;
import me.myl.chatbox.commands.ThemeColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CBD_Channels extends ChatBoxDebugSubCommand {

	public CBD_Channels() {
		// Arguments go to the three-argument base constructor as name, permission node and
		// description, and constructing this object registers it.
		super("channels", "chatbox.debug", "Detailed properties of available channels");
	}
	
	private void subCommand(CommandSender s, String[] args) {
		
		// No argument lists every channel, numbered from 1 in the order ChannelRegistry returns
		// them.
		if(args.length == 0){
			int number = 1;
			s.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "Available channels:");
			for(Channel cn : ChannelRegistry.getRegisteredChannels()){
				s.sendMessage(ThemeColor.PRIMARY.toString() + number + ". " + ThemeColor.DULL + cn.getName().toUpperCase());
				number++;
			}
			
		}else if(args.length == 1){
			
			// Matches are counted so that the not-found message is sent only after the whole loop.
			// Names compare ignoring case, so "global" finds a channel named GLOBAL.
			int results = 0;
			for(Channel cn : ChannelRegistry.getRegisteredChannels()){
				if(cn.getName().equalsIgnoreCase(args[0])){
					s.sendMessage(cn.toString());
					results++;
				}
			}
			
			if(results == 0){
				s.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "No results were found");
			}
			
		}else{
			s.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "Invalid arguments");
		}
		
	}

	@Override
	public boolean playerCommand(Player player, String[] args) {
		subCommand(player, args);
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String[] args) {
		subCommand(console, args);
		return true;
	}

}
