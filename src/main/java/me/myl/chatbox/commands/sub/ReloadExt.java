/*
 * Handles the reload sub-command by rereading the configuration through the ChatBox instance and
 * then confirming to the sender. Players and the console take the same path.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.ThemeColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ReloadExt extends ChatBoxSubCommand {

	public ReloadExt() {
		super("reload", "chatbox.reload", "Reloads the configuration file");
	}

	public void subCommand(CommandSender s) {
		// The reload runs before the message is sent, so the confirmation only follows a reload
		// call that returned without throwing.
		ChatBox.getInstance().reloadConfig();
		// The empty string makes the whole expression a String concatenation, whatever type
		// Language.PREFIX is.
		s.sendMessage("" + Language.PREFIX + ThemeColor.PRIMARY + "Configuration reloaded.");
	}

	@Override
	public boolean playerCommand(Player player, String[] args) {
		subCommand(player);
		return true;
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String[] args) {
		subCommand(console);
		return true;
	}

}
