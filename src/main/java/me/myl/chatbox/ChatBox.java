/*
 * Starts and stops the ChatBox plugin. On enable it stores itself in a static field, makes the
 * data folder and loads config.yml, then builds the global and local channel objects and the
 * command executor. After that it registers and enables the two default channels, hooks up the
 * chat listeners and registers the five commands. On disable it disables the registered channels.
 * The static getters return null until onEnable has run.
 */
package me.myl.chatbox;

import me.myl.chatbox.channel.ChannelRegistry;
import me.myl.chatbox.channel.DefaultChannels;
import me.myl.chatbox.commands.ChatBoxCommandExecutor;
import me.myl.chatbox.commands.CommandRegistry;
import me.myl.chatbox.commands.main.BroadcastCommand;
import me.myl.chatbox.commands.main.ChatBoxCommand;
import me.myl.chatbox.commands.main.GlobalCommand;
import me.myl.chatbox.commands.main.LocalCommand;
import me.myl.chatbox.commands.main.MuteCommand;
import me.myl.chatbox.file.Configuration;
import me.myl.chatbox.listener.ChatColors;
import me.myl.chatbox.listener.ChatPermission;
import me.myl.chatbox.listener.UserRegistration;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, which the server creates from plugin.yml.
 */
public class ChatBox extends JavaPlugin {
	
	private static ChatBox instance;
	
	private static GlobalChannel globalChannel;
	private static LocalChannel localChannel;
	private static ChatBoxCommandExecutor cmdExec;
	
	/**
	 * Puts config.yml into the data folder when it is not there yet, enables the default
	 * channels, and registers the listeners and commands.
	 */
	@Override
	public void onEnable() {
		// Set first so that code reached from the steps below through getInstance, such as
		// Utils.getPlayer, gets this plugin rather than null.
		instance = this;
		// mkdirs only returns false on failure, and that result is dropped here; when the path is
		// a plain file, as one CommandsTest case arranges, the failure shows up as Configuration
		// logging that config.yml cannot be saved.
		getDataFolder().mkdirs();
		new Configuration("config.yml", this).loadFile();
		
		globalChannel = new GlobalChannel();
		localChannel = new LocalChannel();
		cmdExec = new ChatBoxCommandExecutor();
		
		ChannelRegistry.registerChannel(DefaultChannels.GLOBAL.getRef());
		ChannelRegistry.registerChannel(DefaultChannels.LOCAL.getRef());
		// Only channels registered by this point are enabled. A channel registered later stays
		// disabled until enableChannels runs again, as ChannelApiTest shows.
		ChannelRegistry.enableChannels();
		
		ChannelRegistry.registerListener(new ChatColors());
		ChannelRegistry.registerListener(new ChatPermission());
		ChannelRegistry.registerListener(new UserRegistration());
		
		CommandRegistry commands = new CommandRegistry();
		commands.registerCommand(new ChatBoxCommand());
		commands.registerCommand(new GlobalCommand());
		commands.registerCommand(new LocalCommand());
		commands.registerCommand(new BroadcastCommand());
		commands.registerCommand(new MuteCommand());
		commands.stopAccepting();
	}
	
	@Override
	public void onDisable() {
		// Each enabled channel logs its disable, for example "Global has been disabled", when the
		// server stops.
		ChannelRegistry.disableChannels();
	}
	
	public static ChatBox getInstance() {
		return instance;
	}
	
	public static GlobalChannel getGlobalChannel() {
		return globalChannel;
	}
	
	public static LocalChannel getLocalChannel() {
		return localChannel;
	}
	
	public static ChatBoxCommandExecutor getCmdExec() {
		return cmdExec;
	}
}
