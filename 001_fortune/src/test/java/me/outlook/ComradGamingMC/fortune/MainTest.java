/*
 * Drives the fortune plugin through Server.play lines whose words are break, world, block, tool,
 * fortune level and exp to drop. It then checks the cancel state and the player's resulting hand,
 * exp and inventory.
 */
package me.outlook.ComradGamingMC.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name order runs shutdown last; it leaves the plugin disabled for any later test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {
	@BeforeClass
	public static void enable() throws Exception {
		Server.enable(MainTest.class.getClassLoader());
	}

	@Test
	public void fortuneMining() {
		// Fortune 2 on gold ore should give a cancelled break, a tool damaged by 1, 5 exp given to
		// the player and 3 ingots added.
		assertEquals("cancelled, told [], hand 1 GOLD_PICKAXE damage 1, exp 5, inventory [3 GOLD_INGOT damage 0]",
				Server.play("break world GOLD_ORE GOLD_PICKAXE 2 5"));
		assertTrue(Server.play("break world IRON_ORE WOOD_PICKAXE 9 0").endsWith("[4 IRON_INGOT damage 0]"));
	}

	@Test
	public void leftToServer() {
		for (String act : new String[] {"nether GOLD_ORE IRON_PICKAXE 3", "world GOLD_ORE STONE 3", "world GOLD_ORE IRON_PICKAXE 0", "world STONE IRON_PICKAXE 3"})
			assertTrue(act, Server.play("break " + act + " 5").matches("passed on, .* damage 0, exp 0, inventory \\[]"));
	}

	@Test
	public void shutdown() {
		Main.get().shutdown();
		assertTrue(Server.play("break world GOLD_ORE IRON_PICKAXE 3 5").startsWith("passed on"));
	}
}
