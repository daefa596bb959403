// Stand-in for a block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private Material type;

	public Block(World world, Material type) { this.world = world; this.type = type; }

	public World getWorld() { return world; }
	public Material getType() { return type; }
	/**
	 * Only stores the type; Bukkit's setType changes the world.
	 */
	public void setType(Material type) { this.type = type; }
}
