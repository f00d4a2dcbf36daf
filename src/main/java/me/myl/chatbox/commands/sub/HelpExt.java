/*
 * Lists the commands a sender may use: a header, then one line per registered sub-command shown as
 * /chatbox plus its name, then one line per registered top-level command. Players and the console
 * both go through subCommand, so both see the same list.
 */
package me.myl.chatbox.commands.sub;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.ThemeColor;
import me.myl.chatbox.commands.CommandBase;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class HelpExt extends ChatBoxSubCommand {

	public HelpExt() {
		super("help", "chatbox.info", "Shows this help menu");
	}

	public void subCommand(CommandSender s) {

		s.sendMessage("\n" + Language.PREFIX + ThemeColor.PRIMARY + "Help Page (1/1)");

		for (ChatBoxSubCommand c : ChatBoxSubCommand.getRegisteredCommands()) {
			// The non-short-circuit | calls hasPermission even for operators, and an operator sees
			// every entry whatever its permission.
			if (s.isOp() | s.hasPermission(c.getPermission())) {
				s.sendMessage(ThemeColor.PRIMARY + "/chatbox " + c.getCommand() + " : " + ThemeColor.DULL + c.getDescription());
			}
		}

		for (CommandBase c : CommandBase.getRegisteredCommands()) {
			if (s.isOp() | s.hasPermission(c.getPermission())) {
				s.sendMessage(ThemeColor.PRIMARY + "/" + c.getCommand() + " : " + ThemeColor.DULL + c.getDescription());
			}
		}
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
