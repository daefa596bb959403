/*
 * Bukkit plugin entry point that loads the config into public collections, which the block
 * listener reads through the static instance. onEnable stores that instance first, writes the
 * default config if none exists, fills the world set and both maps in setup, and registers the
 * listener last. This order matters: BlockListener copies Main.get() into a static field when its
 * class first loads, which happens in registerEvents, so it sees the instance that was just set.
 */
package me.outlook.ComradGamingMC.fortune;

import java.util.HashMap;
import java.util.HashSet;

import me.outlook.ComradGamingMC.fortune.listener.BlockListener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main plugin;
	
	public String prefix = ChatColor.GRAY + "[" + ChatColor.AQUA +"DarkFortune" + ChatColor.GRAY + "]";
	
	//Block Data
	public HashMap<Material, Material> blockMap = new HashMap<Material, Material>();
	/**
	 * Maps a fortune level to a drop count, filled from the "fortune" config section.
	 */
	public HashMap<Integer, Integer> blockDropMap = new HashMap<Integer, Integer>();
	
	//Other
	public HashSet<String> allowedWorlds = new HashSet<String>();
	
	public static Main get() {
		return plugin;
	}
	
	public void onEnable() {
		// Must run before registerEvents, or the listener's static copy of the instance would be
		// null.
		plugin = this;
		
		log("Plugin starting...");
		
		// Writes the bundled config only if no config file exists yet, so setup always finds
		// something to read.
		saveDefaultConfig();
		setup();
		registerEvents();
		
		log("Plugin started");
	}
	
	public void onDisable() {
		log("Plugin shutdown");
	}
	
	public void log(String msg) {
		getLogger().info(msg);
	}
	
	private void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockListener(), this);
	}
	
	public void shutdown() {
		getServer().getPluginManager().disablePlugin(this);
	}
	
	public void setup() {    	     
		//Add worlds to the HashSet
		for(String worldName : this.getConfig().getStringList("allowedworlds")) {
			allowedWorlds.add(worldName);
		}
	
		//Add Items and Blocks to their corresponding places (HashMap)
		for(String blockData : this.getConfig().getStringList("blocks")) {
			String[] blockSplit = blockData.split(",");
			
			// Each entry is "brokenId,droppedId" with numeric ids, e.g. "1,2" maps material 1 to
			// material 2; a non-numeric part throws NumberFormatException during enable.
			blockMap.put(Material.getMaterial(Integer.valueOf(blockSplit[0])), Material.getMaterial(Integer.valueOf(blockSplit[1])));
		}
		
		//Add fortelvl's and the amount of drops
		for(String blockLevel : this.getConfig().getConfigurationSection("fortune").getKeys(false)) {
			// Section keys must be integers, since the listener looks them up by enchantment
			// level.
			int fortuneLevel = Integer.valueOf(blockLevel);
			int valueLevel =  this.getConfig().getInt("fortune." + blockLevel);
			
			blockDropMap.put(fortuneLevel, valueLevel); //FortuneLevel:AmountDrops
		}
	}
}
