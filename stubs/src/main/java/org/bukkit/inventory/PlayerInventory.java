// Stand-in for a player's inventory: the hand (AIR when empty), three armour slots (null when empty) and 36 slots of one stack each.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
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

	/** Adds each item to a free slot; gives back, by argument index, those that found none. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			if (contents.size() < 36) {
				contents.add(items[i]);
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	/** Host: the items added so far. */
	public List<ItemStack> getContents() {
		return contents;
	}
}
