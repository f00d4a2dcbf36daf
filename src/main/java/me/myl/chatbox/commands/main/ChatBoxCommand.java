/*
 * Handles the top-level chatbox command. With no arguments it shows the version and a hint to use
 * help. Otherwise it looks up the first argument in a table of subcommands and passes the
 * remaining arguments to the match. The constructor fills the table with help and reload.
 */
package me.myl.chatbox.commands.main;

import java.util.Arrays;
import java.util.HashMap;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.commands.main.sub.HelpCommand;
import me.myl.chatbox.commands.main.sub.ReloadCommand;
import me.myl.chatbox.lang.Language;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class ChatBoxCommand implements ICommand {
	
	private static final String VERSION = ChatBox.getInstance().getDescription().getVersion();
	/**
	 * The table is static and shared by all instances, so each new instance registers its
	 * subcommands again and replaces the entries under the same keys. Lookup lowercases the typed
	 * name, so a key containing capitals could never be matched.
	 */
	private static HashMap<String, ICommand> regSubcommands = new HashMap<String, ICommand>();
	
	public ChatBoxCommand()
	{
		registerCommand(new HelpCommand());
		registerCommand(new ReloadCommand());
	}
	
	@Override
	public String getCommand() {
		return "chatbox";
	}

	@Override
	public String getDescription() {
		return Language.COMMAND_CHATBOX_DESCRIPTION.toString();
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.info");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label,
			String[] args) {
		// Players get a blank line before the output, and console senders do not.
		commandSender.sendMessage("");
		return command(commandSender, label, args);
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender,
			String label, String[] args) {
			return command(commandSender, label, args);
	}


	public boolean command(CommandSender cs, String label, String[] args) {
		if(args.length == 0) {
			cs.sendMessage(Language.COMMAND_CHATBOX_VERSION.prefix() + VERSION);
			 cs.sendMessage("§e/" + label + " help " + Language.COMMAND_CHATBOX_INFO);
			return true;
		}
		// Drops the subcommand name, so "chatbox reload x" passes ["x"] as nargs.
		String[] nargs = Arrays.copyOfRange(args, 1, args.length);
		ICommand cmd = regSubcommands.get(args[0].toLowerCase());
		if(cmd != null) {
			// The typed subcommand name is passed on as the label. A sender that is neither a
			// player nor the console falls through to false even when the subcommand exists.
			if(cs instanceof Player) return cmd.playerCommand((Player) cs, args[0], nargs);
			if(cs instanceof ConsoleCommandSender) return cmd.consoleCommand((ConsoleCommandSender) cs, args[0], nargs);
		}
		// Also reached when the subcommand name is unknown.
		return false;
	}
	
	public void registerCommand(ICommand cmd) {
		regSubcommands.put(cmd.getCommand(), cmd);
	}

}
