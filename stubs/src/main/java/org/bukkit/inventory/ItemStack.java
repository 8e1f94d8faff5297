// Stand-in for a Bukkit item stack: getItemMeta() hands out a copy, null for AIR.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** Host: how many items the stack holds. */
	public int getAmount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}
}
