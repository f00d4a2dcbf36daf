/*
 * Debug subcommand that shows the User record of the calling player, or of an online player named
 * by the single argument.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.channel.User;
import me.myl.chatbox.commands.ThemeColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CBD_Player extends ChatBoxDebugSubCommand {

	public CBD_Player() {
		super("player", "chatbox.debug", "Shows detailed player information");
	}
	
	private void subCommand(CommandSender s, String[] args) {
		
		// Only players get output here. Console never reaches this method, because consoleCommand
		// is not overridden and the base class sends its player-only notice instead.
		if(s instanceof Player){
			
			Player p = (Player)s;
			
			if(args.length == 0){
				p.sendMessage(User.toUser(p).toString());
			}else if(args.length == 1){
				int results = 0;
				for(Player pl : Bukkit.getOnlinePlayers()){
					// Unlike the channel lookup, this name match is case-sensitive, so "steve"
					// does not find Steve.
					if(pl.getName().equals(args[0])){
						p.sendMessage(User.toUser(pl).toString());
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
		
	}

	@Override
	public boolean playerCommand(Player player, String[] args) {
		subCommand(player, args);
		return true;
	}

}
