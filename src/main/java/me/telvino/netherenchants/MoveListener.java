package me.telvino.netherenchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MoveListener implements Listener {
	
	// Names of players whose speed effect comes from Gears boots
	List<String> gears = new ArrayList<>();
	
    @EventHandler
    public void onWalk(PlayerMoveEvent e)
    {
      Player p = e.getPlayer();
      // Speed is removed only for players listed in gears, so speed from other sources survives
      // taking the boots off. The same holds when meta, lore or a Gears line is missing.
      if (p.getInventory().getBoots() == null)
      {
    	if(gears.contains(p.getName()))
    	{
    		p.getPlayer().removePotionEffect(PotionEffectType.SPEED);
    		gears.remove(p.getName());
    	}
        return;
      }
      if (p.getInventory().getBoots().getItemMeta() == null)
      {
    	  if(gears.contains(p.getName()))
      	{
      		p.getPlayer().removePotionEffect(PotionEffectType.SPEED);
      		gears.remove(p.getName());
        }
        return;
      }
      if (p.getInventory().getBoots().getItemMeta().getLore() == null)
      {
    	  if(gears.contains(p.getName()))
      	{
      		p.getPlayer().removePotionEffect(PotionEffectType.SPEED);
      		gears.remove(p.getName());
        }
        return;
      }
      if (p.getInventory().getBoots().getItemMeta().getLore().contains(ChatColor.AQUA + "Gears I"))
      {
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 0));
        if (!gears.contains(p.getName()))
          gears.add(p.getName());
      } 
      else if (p.getInventory().getBoots().getItemMeta().getLore().contains(ChatColor.AQUA + "Gears II"))
      {
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 1));
        if (!gears.contains(p.getName()))
          gears.add(p.getName());
      }
      else if (gears.contains(p.getName()))
      {
        p.getPlayer().removePotionEffect(PotionEffectType.SPEED);
        gears.remove(p.getName());
      }
    }
      
    @EventHandler
    public void onLeggings(PlayerMoveEvent e)
    {
      Player p = e.getPlayer();
      if (p.getInventory().getLeggings() == null)
      {
        // Unlike onWalk, Saturation is removed whatever its source once the leggings, their meta
        // or their lore is missing.
        p.getPlayer().removePotionEffect(PotionEffectType.SATURATION);
        return;
      }
      if (p.getInventory().getLeggings().getItemMeta() == null)
      {
        p.getPlayer().removePotionEffect(PotionEffectType.SATURATION);
        return;
      }
      if (p.getInventory().getLeggings().getItemMeta().getLore() == null)
      {
        p.getPlayer().removePotionEffect(PotionEffectType.SATURATION);
        return;
      }
      if (p.getInventory().getLeggings().getItemMeta().getLore().contains(ChatColor.GOLD + "Saturation I"))
      {
        // The 100-tick, five-second effect is renewed on each move. Leggings whose lore lacks the
        // line get no removal here, so the effect simply lapses.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 100, 1));
      }
    }
}
