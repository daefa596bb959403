// Stand-in for a player and his inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final boolean op;
	private ItemStack hand;
	private final List<ItemStack> inventory = new ArrayList<>();
	private final List<String> told = new ArrayList<>();
	private int exp;

	public Player(boolean op, ItemStack hand) { this.op = op; this.hand = hand; }

	public boolean isOp() { return op; }
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHand(ItemStack item) { hand = item; }
	public void giveExp(int amount) { exp += amount; }
	public void sendMessage(String message) { told.add(message); }
	public Player getInventory() { return this; }
	/**
	 * Appends each stack whole, without Bukkit's merging into existing stacks.
	 */
	public void addItem(ItemStack item) { inventory.add(item); }

	@Override
	public String toString() { return "told " + told + ", hand " + hand + ", exp " + exp + ", inventory " + inventory; }
}
