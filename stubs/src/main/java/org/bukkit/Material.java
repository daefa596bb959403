// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GOLD_ORE(14), IRON_ORE(15), IRON_INGOT(265), GOLD_INGOT(266),
	WOOD_PICKAXE(270), STONE_PICKAXE(274), IRON_PICKAXE(257), GOLD_PICKAXE(285), DIAMOND_PICKAXE(278);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
