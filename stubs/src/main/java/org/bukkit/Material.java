// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	/**
	 * Only a few of Bukkit's materials exist in this stub.
	 */
	AIR(0), STONE(1), GOLD_ORE(14), IRON_ORE(15), IRON_INGOT(265), GOLD_INGOT(266),
	WOOD_PICKAXE(270, 59), STONE_PICKAXE(274, 131), IRON_PICKAXE(257, 250), GOLD_PICKAXE(285, 32), DIAMOND_PICKAXE(278, 1561);

	private final int id;
	private final short maxDurability;

	Material(int id) { this(id, 0); }
	Material(int id, int maxDurability) { this.id = id; this.maxDurability = (short) maxDurability; }

	public short getMaxDurability() { return maxDurability; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
