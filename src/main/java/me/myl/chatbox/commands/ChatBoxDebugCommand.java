/*
 * Dispatches the debug command. With no arguments it prints the parameter hint; otherwise the
 * first argument names a ChatBoxDebugSubCommand, which runs with the remaining arguments for
 * players and the console alike.
 */
package me.myl.chatbox.commands;

import java.util.Arrays;

import me.myl.chatbox.lang.Language;
import me.myl.chatbox.commands.sub.CBD_Channels;
import me.myl.chatbox.commands.sub.CBD_Player;
import me.myl.chatbox.commands.sub.ChatBoxDebugSubCommand;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ChatBoxDebugCommand extends CommandBase {
	
	public ChatBoxDebugCommand()
	{
		super("chatboxdebug", "chatbox.debug", "Debugging tool for ChatBox");
		// These subcommand objects are created here and not stored.
		new CBD_Channels();
		new CBD_Player();
	}
	
	public boolean command(CommandSender sender, String[] args)
	{
		if(args.length == 0)
		{
			sender.sendMessage(Language.PREFIX + "" + ThemeColor.PRIMARY + "Parameters: channels, player");
			return true;
		}
		// For "/chatboxdebug player name", the lookup uses "player" and nargs is ["name"]; any
		// exception from the lookup or the run returns false.
		String[] nargs = Arrays.copyOfRange(args, 1, args.length);
		try
		{	
			
			return ChatBoxDebugSubCommand.searchForCommand(args[0]).runCommand(sender, nargs);
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	@Override
	public boolean playerCommand(Player player, String label, String[] args) {
		return command(player, args);
	}
	@Override
	public boolean consoleCommand(ConsoleCommandSender console, String label, String[] args)
	{
		return command(console, args);
	}
}
