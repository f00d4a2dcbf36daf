package me.myl.chatbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import me.myl.chatbox.lang.Language;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CommandsTest extends StandInTest {
	static final String MUTE_USAGE = "/cmute <player> [minutes [reason]]";
	
	@Test
	void startsWithItsConfigAndStops() throws Exception {
		assertTrue(printed().containsAll(List.of("[console] [ChatBox] Global has been enabled", "[console] [ChatBox] Local has been enabled")));
		// The config is written into the plugin's data folder under the temporary plugins
		// directory.
		assertTrue(Files.readString(plugins.resolve("ChatBox/config.yml")).contains("radius"));
		server.stop();
		assertTrue(printed().containsAll(List.of("[console] [ChatBox] Global has been disabled", "[console] [ChatBox] Local has been disabled")));
	}
	
	@Test
	void startLogsAConfigThatCannotBeSaved() throws Exception {
		server.stop();
		Path other = Files.createDirectories(plugins.resolve("other"));
		// A plain file named ChatBox takes the place of the data folder, so the folder cannot be
		// created and the config cannot be saved.
		Files.createFile(other.resolve("ChatBox"));
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		Logger log = Logger.getLogger("ChatBox");
		// The handler is attached only around this load, so it catches exactly the messages logged
		// while ChatBox starts.
		log.addHandler(handler);
		// Replaces the field so that the AfterEach stops this second server.
		server = new Server(System.out);
		server.load(new File("target/classes"), other.toFile());
		log.removeHandler(handler);
		assertEquals(List.of("[ChatBox] config.yml cannot be saved"), logged);
	}
	
	@Test
	void broadcastReachesEveryOnePlayerAndIsLogged() {
		run("join alice", "join bob nether 0 0 0", "op alice");
		String line = "§7[§cBroadcast§7] §fRestart soon ";
		List<String> out = run("alice: /broadcast Restart soon");
		for (String name : List.of("alice", "bob", "console"))
			assertEquals(List.of(line), to(name, out));
		assertEquals(List.of(line), to("bob", run("console: /broadcast Restart soon")));
	}
	
	@Test
	void muteChecksItsPlayerMinutesAndExemptions() {
		run("join alice", "join bob", "join carol", "op alice", "perm carol chatbox.mute.exempt true");
		// The five lines map in order to: nobody is not online (usage); "soon" is not an integer
		// (usage); there are no arguments (usage); alice is an operator (exempted); carol has the
		// exempt node (exempted).
		List<String> out = run("console: cmute nobody", "console: cmute bob soon", "console: cmute", "console: cmute alice", "console: cmute carol");
		assertEquals(List.of(MUTE_USAGE, MUTE_USAGE, MUTE_USAGE, Language.COMMAND_MUTE_EXEMPTED.prefix(), Language.COMMAND_MUTE_EXEMPTED.prefix()), to("console", out));
		assertEquals(List.of(), to("bob", out));
	}
	
	@Test
	void chatboxShowsVersionHelpAndReloadsTheConfig() throws Exception {
		run("join alice", "op alice");
		List<String> out = run("alice: /chatbox");
		assertEquals(List.of("", Language.COMMAND_CHATBOX_VERSION.prefix() + "1.0", "§e/chatbox help " + Language.COMMAND_CHATBOX_INFO), to("alice", out));
		
		out = run("console: chatbox help");
		// Help prints six lines, and the third of them is entry 2 for /chatbox.
		assertEquals(6, out.size());
		assertEquals("§62. §e/chatbox: §7" + Language.COMMAND_CHATBOX_DESCRIPTION, to("console", out).get(2));
		
		Path config = plugins.resolve("ChatBox/config.yml");
		// Changing the prefix text on disk and running reload makes the next chat line use
		// §bWorld, so reload rereads the file.
		Files.writeString(config, Files.readString(config).replace("&aGlobal", "&bWorld"));
		out = run("alice: /chatbox reload", "alice: hi");
		assertEquals(List.of("", Language.COMMAND_CHATBOX_RELOAD_SUCCESS.prefix(), "§7[§bWorld§7]§r <alice> hi"), to("alice", out));
	}
	
	@Test
	void commandsCheckPermissionsAndPlayerOnly() {
		run("join alice", "perm alice chatbox.channel.local false");
		String denied = Language.COMMAND_DENIED.toString();
		List<String> out = run("alice: /broadcast hi", "alice: /cmute alice", "alice: /local", "alice: /global");
		// Broadcast and cmute fall to their plugin.yml defaults for a non-operator. Local is
		// refused by the explicit false, while global stays allowed.
		assertEquals(List.of(denied, denied, denied, Language.CHANNEL_GLOBAL_SWITCHMESSAGE.prefix()), to("alice", out));
		
		String playerOnly = Language.COMMAND_PLAYERONLY.toString();
		assertEquals(List.of("[console] " + playerOnly, "[console] " + playerOnly), run("console: /global hi", "console: local"));
	}
}
