/*
 * Subcommand that asks the plugin instance to reload its configuration and then confirms this to
 * the sender.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.commands.ThemeColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CB_Reload extends ChatBoxSubCommand {

	public CB_Reload() {
		super("reload", "chatbox.reload", "Reloads the configuration file");
	}
	
	private void subCommand(CommandSender s) {
		ChatBox.getInstance().reloadConfig();
		s.sendMessage(Language.PREFIX.toString() + ThemeColor.PRIMARY + "Configuration reloaded.");	
	}

	@Override
	public boolean playerCommand(Player player, String[] args) {
		subCommand(player);
        return true;
	}

	/**
	 * Overriding consoleCommand lets the console reload too. runCommand checks the chatbox.reload
	 * node only for players, so the console is never refused.
	 */
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String[] args) {
		subCommand(console);
    	return true;
	}

}
