// Stand-in for a Bukkit world: it records explosions and breaks or hurts nothing.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final List<Explosion> explosions = new ArrayList<>();

	public boolean createExplosion(Location at, float power) {
		explosions.add(new Explosion(at, power));
		return true;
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
