// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	public Server getHelpMap() { return this; }

	public HelpTopic getHelpTopic(String name) {
		// Only these five names have help topics here; any other gives null, as an unknown topic
		// does in Bukkit.
		return List.of("/help", "/list", "/me", "/plugins", "/version").contains(name) ? new HelpTopic() : null;
	}

	public static void enable(ClassLoader loader) throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Class<?> main = Class.forName((String) description.get("main"), true, loader);
		Bukkit.getServer().pluginManager.enablePlugin((JavaPlugin) main.getConstructor().newInstance());
	}

	public static String play(String line) {
		boolean op = line.startsWith("op ");
		String act = op ? line.substring(3) : line;
		String[] words = act.split(" ");
		Player player;
		Event event;
		if (words[0].equals("break")) {
			ItemStack hand = new ItemStack(Material.valueOf(words[3]), 1);
			hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, Integer.parseInt(words[4]));
			player = new Player(op, hand);
			Block block = new Block(new World(words[1]), Material.valueOf(words[2]));
			event = new BlockBreakEvent(block, player, Integer.parseInt(words[5]));
		} else {
			player = new Player(op, new ItemStack(Material.AIR, 0));
			event = new PlayerCommandPreprocessEvent(player, act);
		}
		// Unlike Bukkit, no drops or exp follow an uncancelled break here, so the result shows
		// only what plugins changed.
		Bukkit.getServer().pluginManager.callEvent(event);
		return (event.isCancelled() ? "cancelled, " : "passed on, ") + player;
	}

	public static void main(String[] args) throws Exception {
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
			enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.println(play(in.nextLine()));
		PluginManager plugins = Bukkit.getServer().pluginManager;
		for (JavaPlugin plugin : plugins.getPlugins()) plugins.disablePlugin(plugin);
	}
}
