package me.myl.chatbox;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import me.myl.chatbox.channel.User;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Starts the stand-in server with ChatBox loaded from its own plugin.yml, as the README's start
 * command does, and feeds it console lines.
 */
abstract class StandInTest {
	/**
	 * A fresh plugins folder for each test, so every start writes config.yml anew.
	 */
	@TempDir
	Path plugins;
	
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;
	private Console console;
	
	@BeforeEach
	void start() throws Exception {
		// Creating the server also makes it the one Bukkit returns.
		server = new Server(new PrintStream(printed, true, UTF_8));
		server.load(new File("target/classes"), plugins.toFile());
		console = new Console(server);
	}
	
	/**
	 * Every player quits while ChatBox still listens, so no user is left for the next test.
	 */
	@AfterEach
	void stop() {
		// getOnlinePlayers gives a copy, so quitting inside the loop does not disturb it.
		for (Player p : server.getOnlinePlayers())
			server.quit(p);
		server.stop();
	}
	
	/**
	 * Runs console lines and returns what they printed, one "[NAME] TEXT" a line.
	 */
	List<String> run(String... lines) {
		// Only the output of these lines is returned.
		printed.reset();
		for (String line : lines)
			console.run(line);
		return printed();
	}
	
	List<String> printed() {
		return printed.toString(UTF_8).lines().toList();
	}
	
	/**
	 * What one name received in that output.
	 */
	static List<String> to(String name, List<String> out) {
		// Cuts "[", the name and "] ": for "[bob] hi" that is 3 + 3 characters, leaving "hi".
		return out.stream().filter(l -> l.startsWith("[" + name + "] ")).map(l -> l.substring(name.length() + 3)).toList();
	}
	
	User user(String name) {
		return User.toUser(server.getPlayerExact(name));
	}
}
