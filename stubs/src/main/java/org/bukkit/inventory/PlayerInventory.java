// Stand-in for a player's inventory: the hand (AIR when empty), three armour slots (null when empty) and the rest.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack hand = new ItemStack(Material.AIR);
	private ItemStack boots, leggings, chestplate;
	private final List<ItemStack> contents = new ArrayList<>();

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void addItem(ItemStack... items) {
		Collections.addAll(contents, items);
	}

	/** Host: the items added so far. */
	public List<ItemStack> getContents() {
		return contents;
	}
}
