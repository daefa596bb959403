// Stand-in for Bukkit's block break event.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	private final Block block;
	/**
	 * Final here; Bukkit also offers setExpToDrop.
	 */
	private final int expToDrop;

	public BlockBreakEvent(Block block, Player player, int expToDrop) { super(player); this.block = block; this.expToDrop = expToDrop; }

	public Block getBlock() { return block; }
	public int getExpToDrop() { return expToDrop; }
}
