// Stand-in for a Bukkit player: inventory, effects by type, health, permissions the host grants, messages kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, OfflinePlayer {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private double health = 20;

	public Player(String name) {
		this.name = name;
	}

	public Player getPlayer() {
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	/** Host: the effects the player has now. */
	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public boolean hasPermission(String permission) {
		// Only permissions granted through addPermission count, whereas Bukkit also answers from
		// operator status and permission defaults.
		return permissions.contains(permission);
	}

	/** Host: grant a permission. */
	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** Host: the messages sent so far, in order. */
	public List<String> getMessages() {
		return messages;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is accepted, whereas Bukkit throws IllegalArgumentException for health below 0 or
	 * above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return 20;
	}
}
