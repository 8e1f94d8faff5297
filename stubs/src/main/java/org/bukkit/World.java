// Stand-in for a Bukkit world: it records explosions and dropped items, and breaks or hurts nothing.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final List<Explosion> explosions = new ArrayList<>();

	public boolean createExplosion(Location at, float power) {
		explosions.add(new Explosion(at, power));
		return true;
	}

	private final List<Item> drops = new ArrayList<>();

	public Item dropItemNaturally(Location at, ItemStack item) {
		Item dropped = new Item(at, item);
		drops.add(dropped);
		return dropped;
	}

	/** Host: the items dropped so far. */
	public List<Item> getDrops() {
		return drops;
	}

	/** Host: the explosions made so far. */
	public List<Explosion> getExplosions() {
		return explosions;
	}

	public static class Explosion {
		public final Location location;
		public final float power;

		Explosion(Location location, float power) {
			this.location = location;
			this.power = power;
		}
	}
}
