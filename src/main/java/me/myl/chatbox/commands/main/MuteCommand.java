/*
 * Toggles a player's mute. command parses a player name, optional whole minutes (default 60) and
 * an optional reason. mute then either mutes an unmuted player for those minutes or unmutes a
 * muted one. Players with the exempt permission and ops are refused, and any argument pattern that
 * does not parse returns false.
 */
package me.myl.chatbox.commands.main;

import java.util.Arrays;

import me.myl.chatbox.channel.User;
import me.myl.chatbox.commands.ICommand;
import me.myl.chatbox.lang.Language;
import me.myl.chatbox.util.Utils;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class MuteCommand implements ICommand {

	@Override
	public String getCommand() {
		return "cmute";
	}

	@Override
	public String getDescription() {
		return "Mute players";
	}

	@Override
	public Permission getPermission() {
		return new Permission("chatbox.mute");
	}

	@Override
	public boolean playerCommand(Player commandSender, String label,
			String[] args) {
		return command(commandSender, args);
	}

	@Override
	public boolean consoleCommand(ConsoleCommandSender commandSender,
			String label, String[] args) {
		return command(commandSender, args);
	}
	
	public boolean command(CommandSender commandSender, String[] args) {
		if(args.length == 0) {
			return false;
		} else if(args.length == 1) {
			// An unknown player name skips this branch and falls through to the final false.
			if(Utils.isPlayer(args[0])) {
				Player p = Utils.getPlayer(args[0]);
				// Without a duration the mute lasts 60 minutes.
				return mute(commandSender, p, 60);
			}
		} else if(args.length == 2) {
			if(Utils.isPlayer(args[0])) {
				Player p = Utils.getPlayer(args[0]);
				// A non-integer duration such as "cmute Alex soon" also ends at the final false.
				if(Utils.isInteger(args[1])) {
					int i = Utils.parseInt(args[1]);
					return mute(commandSender, p, i);
				}
			}
		} else if(args.length > 2) {
			if(Utils.isPlayer(args[0])) {
				Player p = Utils.getPlayer(args[0]);
				if(Utils.isInteger(args[1])) {
					int i = Utils.parseInt(args[1]);
					// "cmute Alex 5 spam here" mutes for 5 minutes with the reason "spam here ".
					String[] reason = Arrays.copyOfRange(args, 2, args.length);
					StringBuilder sb = new StringBuilder();
					for(String s : reason) sb.append(s).append(" ");
					return mute(commandSender, p, i, sb.toString());
				}
			}
		}
		return false;
	}
	
	public boolean mute(CommandSender sender, Player p, int min) {
		if(p.isOnline()) {
			// Both checks always run. The mute goes ahead only when the target has neither the
			// exempt permission nor op.
			if(!p.hasPermission("chatbox.mute.exempt") & !p.isOp()) {
				User u = User.toUser(p);
				// This is a toggle, so running the command on an already muted player unmutes them
				// and ignores the given duration.
				if(!u.isMuted()) {
					u.mute(true, min);
					sender.sendMessage(Language.COMMAND_MUTE_SUCCESS.prefix() + " " + p.getDisplayName());
					p.sendMessage(Language.USER_ISMUTED.prefix());
				} else {
					sender.sendMessage(Language.COMMAND_MUTE_UNMUTE.prefix() + " " + p.getDisplayName());
					u.mute(false, 0);
				}
			} else {
				sender.sendMessage(Language.COMMAND_MUTE_EXEMPTED.prefix());
			}
		} else {
			sender.sendMessage(p.getName() + Language.USER_OFFLINE);
		}
		// Returns true for every outcome, including exempt and offline targets.
		return true;
	}

	public boolean mute(CommandSender sender, Player player, int min, String reason) {
		// Since the three-argument mute always returns true, the reason is sent to the player in
		// every case, including when this call unmuted them.
		if(mute(sender, player, min)) {
			player.sendMessage(reason);
			return true;
		}
		return false;
	}





}
