// Stand-in for Bukkit's entity damage event.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * Only three causes; Bukkit's enum has many more.
	 */
	public enum DamageCause {
		BLOCK_EXPLOSION, ENTITY_ATTACK, FALL
	}

	private final Entity entity;
	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}
}
