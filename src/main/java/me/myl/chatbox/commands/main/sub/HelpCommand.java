/*
 * Lists every registered command with its description. generateHelp builds the list from
 * CommandRegistry on first use, sorting and numbering the lines. command prints a header and then
 * the cached lines.
 */
package me.myl.chatbox.commands.main.sub;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import me.myl.chatbox.commands.CommandRegistry;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.lang.Language;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class HelpCommand implements ICommand {
	
	/**
	 * The set is static but the flag is per instance, so each new instance rebuilds the list and
	 * replaces the shared set. After the build, commands registered later are not shown by that
	 * instance.
	 */
	private static Set<String> help;
	private boolean helpIsGenerated = false;
	
	@Override
	public String getCommand() {
		return "help";
	}

	@Override
	public String getDescription() {
		return Language.COMMAND_CHATBOX_HELP_DESCRIPTION.toString();
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.info");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label,
			String[] args) {
		return command(commandSender);
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender,
			String label, String[] args) {
		return command(commandSender);
	}

	private void generateHelp() {
		TreeSet<String> sorted = new TreeSet<String>();
		for(Map.Entry<String, ICommand> c : CommandRegistry.getRegisteredCommands().entrySet()) {
			ICommand cmd = c.getValue();
			// Sorting uses the whole line, which starts with "§e/" and the name, so lines are in
			// string order of command names. Identical lines collapse into one.
			sorted.add("§e/" + cmd.getCommand() + ": §7" + cmd.getDescription());
		}
		int i = 1;
		LinkedHashSet<String> numbered = new LinkedHashSet<String>();
		// Numbers follow the sorted order, e.g. three commands give "1.", "2.", "3.", and the lines
		// keep that order, so "10." comes after "9.".
		for(String s : sorted) {
			s = "§6" + i + ". " + s;
			numbered.add(s);
			i++;
		}
		help = numbered;
		helpIsGenerated = true;
	}

	public boolean command(CommandSender cs) {
		cs.sendMessage(Language.COMMAND_CHATBOX_HELP_PAGE.prefix());
		// The list is built on the first call, so it holds whatever the registry contains at that
		// moment.
		if(!helpIsGenerated) generateHelp();
		for(String s : help) cs.sendMessage(s);
		return true;
	}
}
