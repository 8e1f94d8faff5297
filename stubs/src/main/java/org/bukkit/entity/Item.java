// Stand-in for an item lying in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item implements Entity {
	public final Location location;
	private final ItemStack stack;

	public Item(Location location, ItemStack stack) {
		this.location = location;
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
