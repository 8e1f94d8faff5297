/*
 * Adds combat effects to weapons by lore line when something is hit. onEntityDamageBy handles only
 * player-on-player hits: it poisons or withers the victim for each matching line, then may move
 * health from victim to attacker for a LifeSteal line. onRage handles a player hitting any entity
 * and gives the attacker Strength. Both listen to the same event independently, and each stops
 * when the attacker's held item, its meta or its lore is missing.
 */
package me.telvino.netherenchants;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDamageEvent implements Listener {
	Main plugin;
	  public PlayerDamageEvent(Main instance)
	  {
	    this.plugin = instance;
	  }
	   
	  @EventHandler
	  public void onEntityDamageBy(EntityDamageByEntityEvent e)
	  {
    	// Victim and damager must both be players; otherwise nothing happens.
    	if(!(e.getEntity() instanceof Player))return;
	        	    Player p = (Player)e.getEntity();
	        	    if(!(e.getDamager() instanceof Player))return;
	            	Player player = (Player)e.getDamager();
	            	if (player.getItemInHand() == null) {
	       			 return;
	       		  }
	       		if (player.getItemInHand().getItemMeta() == null) {
	       			 return;
	       		  }
	       		if (player.getItemInHand().getItemMeta().getLore() == null) {
	       			 return;
	       		  }
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.GREEN + "Poison I"))) {
	                
	                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
	                
	       		}
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.GREEN + "Poison II"))) {
	                
	                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1));
	                
	       		}
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Wither I"))) {
	                
	                p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 0));
	       		}
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Wither II"))) {
	                
	                p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 1));
	       		}
	       		
	       		// LifeSteal triggers with a 1 in 4 chance
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.GOLD + "LifeSteal I"))) {
	       			Random random = new Random();
	       			for(int counter = 1;counter <=1;counter++)
	       			{
	       				int LifeSteal = 1 + random.nextInt(4);
	       		   
	       				if(LifeSteal == 1)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 2)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 3)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 4)
	       				{
	       					// Example: a victim at 10 drops to 9 and an attacker at 15 of 20 rises
	       					// to 16. The clamps keep the victim at 0 or more and the attacker at
	       					// most at max health.
	       					p.setHealth(Math.max(0.0, p.getHealth()-1));
	       					player.setHealth(Math.min(player.getMaxHealth(), player.getHealth()+1));
	       					return;
	       				}
	       		    
	       			}
	                
	       		}
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.GOLD + "LifeSteal II"))) {
	       			Random random = new Random();
	       			for(int counter = 1;counter <=1;counter++)
	       			{
	       				int LifeSteal = 1 + random.nextInt(4);
	       		   
	       				if(LifeSteal == 1)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 2)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 3)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 4)
	       				{
	       					// Example: a victim at 20 drops to 18, and an attacker at 19 of 20
	       					// rises only to 20. III moves 3 points.
	       					p.setHealth(Math.max(0.0, p.getHealth()-2));
	       					player.setHealth(Math.min(player.getMaxHealth(), player.getHealth()+2));
	       					return;
	       				}
	       		    
	       			}
	                
	       		}
	       		// Reached only when neither lower LifeSteal line is present. It moves 3 points, so
	       		// a victim at 2 drops to 0, not below.
	       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.GOLD + "LifeSteal III"))) {
	       			Random random = new Random();
	       			for(int counter = 1;counter <=1;counter++)
	       			{
	       				int LifeSteal = 1 + random.nextInt(4);
	       		   
	       				if(LifeSteal == 1)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 2)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 3)
	       				{
	       					return;
	       				}
	       				else if(LifeSteal == 4)
	       				{
	       					p.setHealth(Math.max(0.0, p.getHealth()-3));
	       					player.setHealth(Math.min(player.getMaxHealth(), player.getHealth()+3));
	       					return;
	       				}
	       		    
	       			}
	                
	       		}
	       }
	  
	  @EventHandler
	  public void onRage(EntityDamageByEntityEvent e)
	  {
    	// Any damaged entity counts here, not just players, as long as the damager is a player.
    	if(!(e.getDamager() instanceof Player))return;
        	
        	Player player = (Player)e.getDamager();
       		if (player.getItemInHand() == null) {
       			 return;
       		  }
       		if (player.getItemInHand().getItemMeta() == null) {
       			 return;
       		  }
       		if (player.getItemInHand().getItemMeta().getLore() == null) {
       			 return;
       		  }
       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Rage I"))) {
                
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 50, 0));
                
       		}
       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Rage II"))) {
                
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 50, 1));
                
       		}
       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Rage III"))) {
                
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 2));
                
       		}
       		if ((player.getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_PURPLE + "Rage IV"))) {
                
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 3));
                
       		}
       }
}
