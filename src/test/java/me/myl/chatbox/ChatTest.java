/*
 * Drives the default global and local channels through StandInTest console lines ("join NAME
 * [world x y z]", "NAME: text", "perm", "op", "quit") and compares what each name received. The
 * tests cover user registration, channel reach, selection versus one-off messages, chat and colour
 * permissions, quitting and muting.
 */
package me.myl.chatbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.myl.chatbox.channel.DefaultChannels;
import me.myl.chatbox.channel.User;
import me.myl.chatbox.lang.Language;

import org.junit.jupiter.api.Test;

class ChatTest extends StandInTest {
	/**
	 * The printed prefixes after & codes become § codes; ChannelApiTest reuses GLOBAL, and
	 * CommandsTest's reload case changes the same config text.
	 */
	static final String GLOBAL = "§7[§aGlobal§7]§r ";
	static final String LOCAL = "§7[§eLocal§7]§r ";
	
	@Test
	void joiningRegistersTheUserInGlobalAndLocalWithGlobalSelected() {
		run("join alice");
		User alice = user("alice");
		assertTrue(User.getRegisteredUsers().contains(alice));
		assertEquals(2, alice.getConnectedChannels().size());
		assertTrue(alice.getConnectedChannels().contains(DefaultChannels.LOCAL.getRef()));
		assertEquals(DefaultChannels.GLOBAL.getRef(), alice.getSelectedChannel());
	}
	
	@Test
	void globalChatReachesEveryMemberInEveryWorldFormattedAndLogged() {
		run("join alice", "join bob nether 9000 0 0");
		List<String> out = run("alice: hello all");
		for (String name : List.of("alice", "bob", "console"))
			assertEquals(List.of(GLOBAL + "<alice> hello all"), to(name, out));
	}
	
	@Test
	void localChatReachesOnlyTheSameWorldWithinTheRadius() {
		// Bob at x=100 hears alice and carol at x=101 does not, which pins the local radius edge
		// between those two distances. Dave's world differs, so he hears nothing despite his zero
		// coordinates.
		run("join alice", "join bob world 100 0 0", "join carol world 101 0 0", "join dave nether 0 0 0");
		List<String> out = run("alice: /local", "alice: near");
		assertEquals(List.of(Language.CHANNEL_LOCAL_SWITCHMESSAGE.prefix(), LOCAL + "<alice> near"), to("alice", out));
		assertEquals(List.of(LOCAL + "<alice> near"), to("bob", out));
		assertEquals(List.of(), to("carol", out));
		assertEquals(List.of(), to("dave", out));
		
		out = run("alice: /global", "alice: all");
		assertEquals(List.of(Language.CHANNEL_GLOBAL_SWITCHMESSAGE.prefix(), GLOBAL + "<alice> all"), to("alice", out));
		assertEquals(List.of(GLOBAL + "<alice> all"), to("dave", out));
	}
	
	@Test
	void oneOffMessagesLeaveTheSelectedChannel() {
		run("join alice", "join bob world 500 0 0");
		List<String> out = run("alice: /local just here", "alice: still global");
		// One-off text ends with a space: "/local just here" yields "just here ", as each command
		// word comes back followed by a space.
		assertEquals(List.of(LOCAL + "<alice> just here ", GLOBAL + "<alice> still global"), to("alice", out));
		assertEquals(List.of(GLOBAL + "<alice> still global"), to("bob", out));
		
		// /local changes the selection, "/global once" sends a single global line, and the check
		// below shows local is still selected afterwards.
		out = run("alice: /local", "alice: /global once", "alice: local again");
		assertEquals(List.of(GLOBAL + "<alice> once "), to("bob", out));
		assertEquals(DefaultChannels.LOCAL.getRef(), user("alice").getSelectedChannel());
	}
	
	@Test
	void chatIsDeniedWithoutChatPermissionUnlessOperator() {
		run("join alice", "join bob", "join carol", "perm bob chatbox.chat false", "perm carol chatbox.chat false", "op carol");
		List<String> out = run("bob: let me speak");
		assertEquals(List.of(Language.CHAT_DENIED.prefix()), to("bob", out));
		assertEquals(List.of(), to("alice", out));
		assertEquals(List.of(), to("console", out));
		
		out = run("carol: an operator speaks", "alice: a player speaks");
		assertEquals(List.of(GLOBAL + "<carol> an operator speaks", GLOBAL + "<alice> a player speaks"), to("bob", out));
	}
	
	@Test
	void colourCodesOnlyForColourPermissionOrOperators() {
		run("join alice", "join bob", "join carol", "op bob", "perm carol chatbox.color true");
		List<String> out = run("alice: &aplain", "bob: &agreen", "carol: &bblue");
		assertEquals(List.of(GLOBAL + "<alice> &aplain", GLOBAL + "<bob> §agreen", GLOBAL + "<carol> §bblue"), to("alice", out));
	}
	
	@Test
	void quittingUnregistersTheUserWhoReceivesNothingMore() {
		run("join alice", "join bob");
		User bob = user("bob");
		List<String> out = run("quit bob", "alice: bye");
		assertEquals(List.of(), to("bob", out));
		assertFalse(User.getRegisteredUsers().contains(bob));
		assertEquals(List.of("§ebob left the game", GLOBAL + "<alice> bye"), to("alice", out));
	}
	
	@Test
	void mutedPlayersAreRefusedUntilUnmuted() {
		run("join alice", "join bob", "op bob");
		List<String> out = run("bob: /cmute alice 5 spamming", "alice: let me talk");
		assertEquals(List.of(Language.COMMAND_MUTE_SUCCESS.prefix() + " alice"), to("bob", out));
		// Alice gets the muted notice and the reason "spamming " when muted, then the notice again
		// when she tries to talk.
		assertEquals(List.of(Language.USER_ISMUTED.prefix(), "spamming ", Language.USER_ISMUTED.prefix()), to("alice", out));
		
		// cmute with only a name toggles the mute: here it unmutes the muted alice, and the same
		// line further down mutes her again.
		out = run("console: cmute alice", "alice: thanks");
		assertEquals(List.of(Language.COMMAND_MUTE_UNMUTE.prefix() + " alice", GLOBAL + "<alice> thanks"), to("console", out));
		
		run("bob: /cmute alice");
		assertTrue(user("alice").isMuted());
	}
}
