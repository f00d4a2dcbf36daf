/*
 * Handles the main plugin command. With no arguments it shows the plugin version and a help hint.
 * Otherwise the first argument names a subcommand, which is looked up through ChatBoxSubCommand
 * and run with the remaining arguments.
 */
package me.myl.chatbox.commands;

import java.util.Arrays;
import java.util.HashSet;

import me.myl.chatbox.ChatBox;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.commands.sub.CB_Help;
import me.myl.chatbox.commands.sub.CB_Reload;
import me.myl.chatbox.commands.sub.ChatBoxSubCommand;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ChatBoxCommand extends CommandBase {
	/**
	 * This is read once, when the class is first initialized, so ChatBox.getInstance() must
	 * already return the plugin at that point.
	 */
	private static final String VERSION = ChatBox.getInstance().getDescription().getVersion();
	private HashSet<ChatBoxCommand> cbext = new HashSet<ChatBoxCommand>();
	
	public ChatBoxCommand()
	{
		super("chatbox", "chatbox.info", "Shows basic plugin information");
		// The help and reload subcommand objects are created here but are not kept by this class.
		new CB_Help();
		new CB_Reload();
	}
	
	public void registerSub(ChatBoxCommand c)
	{
		cbext.add(c);
	}
	
	
	public boolean command(CommandSender sender, String label, String[] args)
	{
		if(args.length == 0)
		{
			sender.sendMessage(Language.PREFIX + "§6Version §e" + VERSION);
			sender.sendMessage(ThemeColor.PRIMARY + "/" + label + " help" + ThemeColor.SECONDARY + " for a list of commands.");
			return true;
		}

		//Must contain subcommand
		String[] nargs = Arrays.copyOfRange(args, 1, args.length);
		// Any exception thrown by the lookup or by the subcommand becomes a false result.
		try
		{	
			return ChatBoxSubCommand.searchForCommand(args[0]).runCommand(sender, nargs);
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	@Override
	public boolean playerCommand(Player player, String label, String[] args) 
	{
		// Players get a blank line before the output, but the console does not.
		player.sendMessage("");
		return command(player, label, args);
	}
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		return command(console, label, args);
	}
}
