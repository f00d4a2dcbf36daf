/*
 * Plays an outside channel through ChatBox's API. Each test builds a GroupChannel, joins users to
 * it through User and reads the chat lines printed for each name. The AfterEach disables and
 * unregisters the channel so that it does not leak into the next test's registry.
 */
package me.myl.chatbox;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import me.myl.chatbox.channel.ChannelRegistry;
import me.myl.chatbox.channel.GroupChannel;
import me.myl.chatbox.channel.User;
import me.myl.chatbox.lang.Language;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Plays another plug-in that adds its own channel through ChatBox's API.
 */
class ChannelApiTest extends StandInTest {
	/**
	 * The expected line "§d[Party]§r alice: party time" shows how the format is filled: %p becomes
	 * the prefix with & codes translated and a reset appended, %n the sender's name and %m the
	 * text.
	 */
	final GroupChannel party = new GroupChannel("Party", "&d[Party]", "%p %n: %m");
	
	@AfterEach
	void unregister() {
		party.disable();
		ChannelRegistry.unregisterChannel(party);
	}
	
	@Test
	void groupChannelReachesItsMembersUntilKickedOrDisbanded() {
		run("join alice", "join bob", "join carol");
		ChannelRegistry.registerChannel(party);
		// Without this call the channel stays disabled, which is the case
		// disabledChannelRefusesWithItsMessage relies on.
		ChannelRegistry.enableChannels();
		User alice = user("alice"), bob = user("bob");
		for (User u : List.of(alice, bob)) {
			u.join(party);
			u.select(party);
		}
		List<String> out = run("alice: party time");
		assertEquals(List.of("§d[Party]§r alice: party time"), to("bob", out));
		assertEquals(List.of(), to("carol", out));
		
		party.kick(bob);
		out = run("bob: back in global");
		// After the kick, bob's chat reaches carol with the global prefix, so the kick also
		// returns his selection to global.
		assertEquals(List.of(ChatTest.GLOBAL + "<bob> back in global"), to("carol", out));
		assertEquals(Set.of(alice), party.getMembers());
		
		party.disband();
		assertEquals(Set.of(), party.getMembers());
		// Disbanding empties the members, and alice's next line falls back to global.
		assertEquals(List.of(ChatTest.GLOBAL + "<alice> me too"), to("carol", run("alice: me too")));
	}
	
	@Test
	void disabledChannelRefusesWithItsMessage() {
		run("join alice", "join bob");
		User alice = user("alice");
		alice.join(party);
		alice.select(party);
		user("bob").join(party);
		List<String> out = run("alice: anyone?");
		assertEquals(List.of(Language.CHANNEL_DISABLED.prefix()), to("alice", out));
		assertEquals(List.of(), to("bob", out));
	}
}
