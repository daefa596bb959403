/*
 * Turns a Fortune pickaxe break of a mapped block, in a listed world, into a direct inventory
 * reward. The normal break is cancelled and the block is cleared. The player gets the event's
 * experience and an item stack whose size comes from the Fortune level. The world list, the
 * block-to-drop map and the level-to-amount map are all read from the shared plugin instance.
 */
package me.outlook.ComradGamingMC.fortune.listener;

import java.util.Random;

import me.outlook.ComradGamingMC.fortune.Main;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockListener implements Listener{
	
	static Main plugin = Main.get();
	private final Random r = new Random();
		
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBreakFortune(BlockBreakEvent e) {
		Block b = e.getBlock();
		World world = b.getWorld();
		if(!plugin.allowedWorlds.contains(world.getName())) return;
		
		Player p = e.getPlayer();
		
		ItemStack hand = p.getItemInHand();
		if(hand.getType() != null && !hand.getType().equals(Material.AIR)) {
			if(!hand.getType().equals(Material.WOOD_PICKAXE) &&
					!hand.getType().equals(Material.STONE_PICKAXE) && 
					!hand.getType().equals(Material.IRON_PICKAXE) && 
					!hand.getType().equals(Material.GOLD_PICKAXE) && 
					!hand.getType().equals(Material.DIAMOND_PICKAXE)) return;
		
			int enchantlvl = hand.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);
			if(enchantlvl <= 0) return;
			
			Material dropMaterial = plugin.blockMap.get(b.getType());
			if(dropMaterial == null) return;
			
			// Cancelling the event stops the normal drops, so the block has to be set to air by
			// hand.
			e.setCancelled(true);
			b.setType(Material.AIR);
			
			p.giveExp(e.getExpToDrop());
			
			// Unbreaking is applied by hand: wear happens with a chance of one in level plus one,
			// so level 3 wears the pickaxe one time in four.
			if(r.nextInt(hand.getEnchantmentLevel(Enchantment.DURABILITY) + 1) == 0) {
				hand.setDurability((short) (hand.getDurability() + 1));
				if(hand.getDurability() > hand.getType().getMaxDurability()) p.setItemInHand(null);
			}
			
			p.getInventory().addItem(new ItemStack(dropMaterial, getAmountDrops(enchantlvl)));
		}
	}
	
	public static int getAmountDrops(int enchantlvl) {
		Integer amountdrops = plugin.blockDropMap.get(enchantlvl);
		if(amountdrops == null || amountdrops == 0) { //If the player has more enchantment levels then available then return the highest obtainable
			// This looks up the key equal to the map's size, so it assumes the keys run from 1 to
			// n; with three entries, level 5 gets the amount for key 3.
			return plugin.blockDropMap.get(plugin.blockDropMap.size());
		}
		return amountdrops;
	}
}
