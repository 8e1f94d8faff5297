package me.telvino.netherenchants;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BlockListener implements Listener {
  /**
   * Owning plugin, used here only to read its config.
   */
  private Main plugin;
  
  public BlockListener(Main instance)
  {
    plugin = instance;
  }
  
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		Entity entity = e.getEntity();
		 // Only block-explosion damage to a player is considered; other causes and non-player
		 // entities pass through untouched.
		 if ((e.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) && (entity instanceof Player)) {
			 Player p = (Player)entity;
			 if (p.getPlayer().getInventory().getItemInHand() == null) {
				 return;
			  }
			 if (p.getPlayer().getInventory().getItemInHand().getItemMeta() == null) {
				 return;
			  }
			 if (p.getPlayer().getInventory().getItemInHand().getItemMeta().getLore() == null) {
				 return;
			  }
			 if (p.getPlayer().getInventory().getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_RED + "Explosive I")) {
				 e.setCancelled(true);
			  }
		 }
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player player = e.getPlayer();
		Block block = e.getBlock();
		if (player.getPlayer().getInventory().getItemInHand() == null) {
			 return;
		  }
		if (player.getPlayer().getInventory().getItemInHand().getItemMeta() == null) {
			 return;
		  }
		if (player.getPlayer().getInventory().getItemInHand().getItemMeta().getLore() == null) {
			 return;
		  }
		if (player.getPlayer().getItemInHand().getItemMeta().getLore().contains(ChatColor.YELLOW + "Haste I")) {
			// 100 ticks is five seconds, and amplifier 0, 1 and 2 give levels I, II and III. Each
			// haste line found adds its own effect.
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 0));
		}
		if (player.getPlayer().getItemInHand().getItemMeta().getLore().contains(ChatColor.YELLOW + "Haste II")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 1));
		}
		if (player.getPlayer().getItemInHand().getItemMeta().getLore().contains(ChatColor.YELLOW + "Haste III")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2));
		}
		if (player.getPlayer().getInventory().getItemInHand().getItemMeta().getLore().contains(ChatColor.DARK_RED + "Explosive I")) {
			// The radius is read from the ExplosiveRadius key as an int on every break. Returning
			// here leaves the event uncancelled, so the block still drops normally and the
			// smelting checks below are skipped.
			block.getWorld().createExplosion(block.getLocation(), plugin.getConfig().getInt("ExplosiveRadius"));
			return;
		}
		if ((block.getType() == Material.IRON_ORE) && (player.getItemInHand().getItemMeta().getLore().contains(ChatColor.RED + "Smelting I"))) {
            // Cancelling suppresses the normal drop. The block is then cleared by hand and exactly
            // one smelted item is given, dropped at the block when the inventory is full.
            e.setCancelled(true);
            block.setType(Material.AIR);
            // addItem returns whatever did not fit, keyed by argument index. The map is empty when
            // the ingot fits, so nothing is dropped.
            for (ItemStack left : player.getInventory().addItem(new ItemStack(Material.IRON_INGOT, 1)).values()) {
              block.getWorld().dropItemNaturally(block.getLocation(), left);
            }

          }
		// Each smelt branch turns the block to air once it matches, so every later type check sees
		// AIR and a break yields at most one smelted item.
		if ((block.getType() == Material.GOLD_ORE) && (player.getItemInHand().getItemMeta().getLore().contains(ChatColor.RED + "Smelting I"))) {
            e.setCancelled(true);
            block.setType(Material.AIR);
            for (ItemStack left : player.getInventory().addItem(new ItemStack(Material.GOLD_INGOT, 1)).values()) {
              block.getWorld().dropItemNaturally(block.getLocation(), left);
            }

          }
		if ((block.getType() == Material.COBBLESTONE) && (player.getItemInHand().getItemMeta().getLore().contains(ChatColor.RED + "Smelting I"))) {
            e.setCancelled(true);
            block.setType(Material.AIR);
            for (ItemStack left : player.getInventory().addItem(new ItemStack(Material.STONE, 1)).values()) {
              block.getWorld().dropItemNaturally(block.getLocation(), left);
            }

          }
		// Same pattern as the ores: sand becomes one glass, as cobblestone above becomes one
		// stone.
		if ((block.getType() == Material.SAND) && (player.getItemInHand().getItemMeta().getLore().contains(ChatColor.RED + "Smelting I"))) {
            e.setCancelled(true);
            block.setType(Material.AIR);
            for (ItemStack left : player.getInventory().addItem(new ItemStack(Material.GLASS, 1)).values()) {
              block.getWorld().dropItemNaturally(block.getLocation(), left);
            }

          }

	}
}
