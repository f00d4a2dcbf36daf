/*
 * Handles the l and g commands for players. With no arguments the player selects local or global
 * chat, so their later plain chat goes there. With arguments, the words are joined and sent once
 * to that channel without changing the selection. Other command names return false.
 */
package me.myl.chatbox;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatBoxCommandExecutor implements CommandExecutor {    
   private JavaPlugin instance;

   public ChatBoxCommandExecutor(JavaPlugin instance) {
      this.instance = instance;
   }

   @Override
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	   // Only a player can select or send; any other sender gets false, and with it the usage.
	   if (!(sender instanceof Player)) return false;
	   Player p = (Player) sender;
      if (cmd.getName().equalsIgnoreCase("l")) {
         if(args.length == 0){
    	   ChatBox.getLocalChannel().selectChannel(p);
    	   }else {
    		   // buildString belongs to this package's StringBuilder class, which takes precedence
    		   // over java.lang.StringBuilder; every argument from index 0 is joined.
    		   ChatBox.getLocalChannel().sendGroupMessage(p, Settings.getFormat(), StringBuilder.buildString(args, 0));
    	   }
         return true;
      } else if (cmd.getName().equalsIgnoreCase("g")) {
          if(args.length == 0){
         	   ChatBox.getGlobalChannel().selectChannel(p);
         	   }else {
         		   ChatBox.getGlobalChannel().sendGroupMessage(p, Settings.getFormat(), StringBuilder.buildString(args, 0));
         	   }
          return true;
       } 
      return false;
   }
}
