/*
 * Gives Health Boost for a chestplate carrying a HealthBoost lore line, rechecking on every move.
 * It removes the effect when the chestplate, its meta or its lore is missing.
 */
package me.telvino.netherenchants;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerHealthEvent implements Listener
{
  Main plugin;
  
  public PlayerHealthEvent(Main instance)
  {
    this.plugin = instance;
  }
  
  @EventHandler
  public void onChestPlate(PlayerMoveEvent e)
  {
    Player p = e.getPlayer();
    if ((p.getPlayer().getInventory().getChestplate() == null) || (p.getPlayer().getInventory().getChestplate().getItemMeta() == null) || (p.getPlayer().getInventory().getChestplate().getItemMeta().getLore() == null))
    {
      p.getPlayer().removePotionEffect(PotionEffectType.HEALTH_BOOST);
      return;
    }
    if (p.hasPotionEffect(PotionEffectType.HEALTH_BOOST)) {
      return;
    }
    if (p.getPlayer().getInventory().getChestplate().getItemMeta().getLore().contains(ChatColor.GOLD + "HealthBoost I"))
    {
      p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000000, 0));
    }
    if (p.getPlayer().getInventory().getChestplate().getItemMeta().getLore().contains(ChatColor.GOLD + "HealthBoost II"))
    {
      p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000000, 1));
    }
  }
}
