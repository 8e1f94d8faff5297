// Stand-in for Bukkit's potion effect types that the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
	FAST_DIGGING, SPEED, SATURATION, HEALTH_BOOST, POISON, WITHER, INCREASE_DAMAGE
}
