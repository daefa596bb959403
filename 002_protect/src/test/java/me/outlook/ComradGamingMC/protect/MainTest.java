/*
 * Sends command lines through Server.play, prefixed with op for an operator, and checks whether
 * the protect plugin cancels them and which framed messages it sends.
 */
package me.outlook.ComradGamingMC.protect;

import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
	@BeforeClass
	public static void enable() throws Exception {
		Server.enable(MainTest.class.getClassLoader());
	}

	@Test
	public void hiddenCommands() {
		// /plugins is refused for a non-op but passes for op, while /plots counts as unknown.
		assertTrue(Server.play("/plugins").startsWith("cancelled, told [§8-----, §cNo access., §7Ask staff., §8-----]"));
		assertTrue(Server.play("op /plugins").startsWith("passed on, told []"));
		assertTrue(Server.play("/plots").startsWith("cancelled, told [§8-----, §cUnknown command., §8-----]"));
	}

	@Test
	public void unknownCommands() {
		// Op does not help here: /spawn is not among the stub server's help topics.
		for (String line : new String[] {"/spawn home", "op /spawn"})
			assertTrue(line, Server.play(line).startsWith("cancelled, told [§8-----, §cUnknown command., §8-----]"));
		for (String line : new String[] {"/help", "/essentials:kit tools"})
			assertTrue(line, Server.play(line).startsWith("passed on, told []"));
	}
}
