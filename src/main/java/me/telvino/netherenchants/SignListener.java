/*
 * Runs a sign shop for custom enchantments: it checks and colors new shop signs, then sells an
 * enchant when a player right-clicks one. onSignChange lets only players with ne.sign.create keep
 * a sign headed [CE], and rewrites a plain [CE] header to the colored form. onPlayerInteract
 * matches only the colored header, so a sign works only if it went through the first handler or
 * was typed with the colored text. A click reads the enchant, level and price from the sign and
 * charges the price through the static Main.econ economy. It then asks the shared SettingsManager
 * for the enchanted item and puts it in the player's hand, or refunds the price if the held item
 * is the wrong kind.
 */
package me.telvino.netherenchants;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Keeps no per-player state: each click is handled from the sign's text and the player's held
 * item, so nothing carries over between events.
 */
public class SignListener implements Listener{
	/**
	 * Shared SettingsManager instance, taken once when the listener is built. Every purchase
	 * branch calls one of its enchant methods with the held item's material and the player's name,
	 * and the returned stack becomes the new hand item.
	 */
	SettingsManager settings = SettingsManager.getInstance();
	Main plugin;

	/**
	 * Stores the plugin instance supplied when the listener is created.
	 */
	public SignListener(Main instance){
		plugin = instance;
	}
	
	/**
	 * Guards the creation of shop signs. Only a first line of [CE] or the colored header, in any
	 * letter case, is handled; any other sign text passes through untouched. For example, a player
	 * without ne.sign.create who types [ce] is refused and the change is cancelled, while a player
	 * with the permission sees the line replaced by the colored header.
	 */
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		Player p = e.getPlayer();
		String header = e.getLine(0);
		// Both the plain and the already colored header count, so a sign typed with color codes
		// still has to pass the permission check below.
		if(!header.equalsIgnoreCase("[CE]") && !header.equalsIgnoreCase("§8[§6CE§8]")){
			return;
		}
		if(!p.hasPermission("ne.sign.create")){
			p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
			// Cancelling the event stops the typed lines from being applied, so no CE sign exists
			// for the click handler to match.
			e.setCancelled(true);
			return;
		}
		if(header.equalsIgnoreCase("[CE]") ){
			e.setLine(0, "§8[§6CE§8]");
		}
	}
	/**
	 * Sells an enchant when a CE sign is right-clicked. All text comparisons ignore case, so
	 * Poison, POISON and poison behave alike. Every branch runs the same steps in the same order:
	 * parse the price, check ne.sign.use, withdraw the price, then swap the held item or refund.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Left clicks and clicks in the air end here, so getClickedBlock below is only reached for
		// a click on a block.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		// getState returns a snapshot of the block. Only sign blocks go on; a click on any other
		// block leaves the method with no effect.
		if(e.getClickedBlock().getState() instanceof Sign){
			Sign s = (Sign) e.getClickedBlock().getState();
			// Signs whose first line is not the colored header, ignoring case, are ignored, so
			// everything below runs only for CE shop signs.
			if(!s.getLine(0).equalsIgnoreCase("§8[§6CE§8]")){
				return;
			}
			// Always true after the return above. It only encloses the Poison, Rage and
			// HealthBoost branches; the later enchant branches sit outside it with the same
			// guarantee.
			if(s.getLine(0).equalsIgnoreCase("§8[§6CE§8]") ){
				// Poison sells two levels, 1 and 2, for any of the five sword types.
				if(s.getLine(1).equalsIgnoreCase("Poison")){
					// line 1 names the enchant, line 2 its level, line 3 its price
					Integer x = Integer.valueOf(s.getLine(3));
					// The price is already parsed by this point, so a price line that is not a
					// whole number makes Integer.valueOf throw NumberFormatException before the
					// permission is checked.
					if(!p.hasPermission("ne.sign.use")){
						p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
						return;
					}
					// Charges the price before the held item is checked. x is unboxed and widened
					// to double for the economy call, so a price line of 250 withdraws 250.0. The
					// item branches below give the same amount back when the item does not fit.
					EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
					// If the withdrawal fails, the balance is left alone, no item changes, and
					// only the not-enough-money message below is sent.
					if(r.transactionSuccess()){
						// Level 1 uses settings.Poison and level 2 further down uses Poison2. The
						// level text must be exactly 1 or 2, ignoring case, to pick one.
						if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								// The replacement item comes from settings, built from the held
								// material and the player's name, and it overwrites whatever stack
								// is in the hand.
								p.setItemInHand(settings.Poison(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Poison(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Poison(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Poison(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Poison(Material.WOOD_SWORD, p.getName()));
							}else{
								// Deposits the same x that was withdrawn, so a player holding
								// something other than a sword ends with the balance they started
								// with.
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Poison on Swords!");
							}
							// Ends the handler so the click is not checked against the enchant
							// names that follow.
							return;
						}
						if(s.getLine(2).equalsIgnoreCase("2")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								// Same five swords as level 1, with Poison2 building the item.
								p.setItemInHand(settings.Poison2(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Poison2(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Poison2(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Poison2(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Poison2(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Poison on Swords!");
							}
							return;
						}
						
					}else{
						// Reached when the economy reports the withdrawal as unsuccessful.
						p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
					}
				}
				// Rage has four levels, each built by its own settings method from Rage to Rage4.
				// These level blocks do not return, but a level line can equal at most one of 1 to
				// 4, so at most one of them runs per click.
				if(s.getLine(1).equalsIgnoreCase("Rage")){
					Integer x = Integer.valueOf(s.getLine(3));
					if(!p.hasPermission("ne.sign.use")){
						p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
						return;
					}
					// Example: a sign reading Rage, 2, 500, clicked by a player holding an iron
					// sword, withdraws 500 and replaces the sword with settings.Rage2(IRON_SWORD,
					// name). Holding a bow instead, the 500 is withdrawn and then deposited back
					// with the swords-only message.
					EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
					if(r.transactionSuccess()){
						if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.Rage(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Rage(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Rage(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Rage(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Rage(Material.WOOD_SWORD, p.getName()));
							}else{
								// Refund for a held item that is not a sword, as in the Poison
								// branch.
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Rage on Swords!");
							}
						}
						if(s.getLine(2).equalsIgnoreCase("2")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.Rage2(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Rage2(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Rage2(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Rage2(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Rage2(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Rage on Swords!");
							}
						}
						if(s.getLine(2).equalsIgnoreCase("3")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.Rage3(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Rage3(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Rage3(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Rage3(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Rage3(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Rage on Swords!");
							}
						}
						// Level 4 uses Rage4, the highest level this branch handles.
						if(s.getLine(2).equalsIgnoreCase("4")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.Rage4(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Rage4(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Rage4(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Rage4(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Rage4(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Rage on Swords!");
							}
						}
						
					}else{
						p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
					}
				}
				// HealthBoost goes on chestplates and accepts only diamond, iron and gold ones, so
				// a leather chestplate takes the refund path. Levels 1 and 2 map to HealthBoost
				// and HealthBoost2.
				if(s.getLine(1).equalsIgnoreCase("HealthBoost")){
					Integer x = Integer.valueOf(s.getLine(3));
					if(!p.hasPermission("ne.sign.use")){
						p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
						return;
					}
					EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
					if(r.transactionSuccess()){
						if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost(Material.DIAMOND_CHESTPLATE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost(Material.IRON_CHESTPLATE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost(Material.GOLD_CHESTPLATE, p.getName()));
							}else{
							// Refunds x when the held item is not one of the three accepted
							// chestplates.
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Put HealthBoost On ChestPlates");
							}
							return;
						}
						if(s.getLine(2).equalsIgnoreCase("2")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost2(Material.DIAMOND_CHESTPLATE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost2(Material.IRON_CHESTPLATE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_CHESTPLATE)){
								p.setItemInHand(settings.HealthBoost2(Material.GOLD_CHESTPLATE, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put HealthBoost On ChestPlates");
							}
							return;
						}
						
					}else{
						p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
					}
				}
			}
			
			if(s.getLine(1).equalsIgnoreCase("Smelting")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)){
						p.setItemInHand(settings.Smelting(Material.DIAMOND_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.IRON_PICKAXE)){
						p.setItemInHand(settings.Smelting(Material.IRON_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.GOLD_PICKAXE)){
						p.setItemInHand(settings.Smelting(Material.GOLD_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.STONE_PICKAXE)){
						p.setItemInHand(settings.Smelting(Material.STONE_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.WOOD_PICKAXE)){
						p.setItemInHand(settings.Smelting(Material.WOOD_PICKAXE, p.getName()));
					}else{
						// Refund when the held item is not a pickaxe.
						Main.econ.depositPlayer(e.getPlayer(), x);
						p.sendMessage(ChatColor.RED + "You Can Only Have This Enchant On Pickaxes!");
					}
						
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			// Explosive follows the Smelting layout exactly, with settings.Explosive building the
			// pickaxe.
			if(s.getLine(1).equalsIgnoreCase("Explosive")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)){
						p.setItemInHand(settings.Explosive(Material.DIAMOND_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.IRON_PICKAXE)){
						p.setItemInHand(settings.Explosive(Material.IRON_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.GOLD_PICKAXE)){
						p.setItemInHand(settings.Explosive(Material.GOLD_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.STONE_PICKAXE)){
						p.setItemInHand(settings.Explosive(Material.STONE_PICKAXE, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.WOOD_PICKAXE)){
						p.setItemInHand(settings.Explosive(Material.WOOD_PICKAXE, p.getName()));
					}else{
						Main.econ.depositPlayer(e.getPlayer(), x);
						p.sendMessage(ChatColor.RED + "You Can Only Have This Enchant On Pickaxes!");
					}
						
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			// Gears goes on boots, leather ones included, with levels 1 and 2 built by Gears and
			// Gears2.
			if(s.getLine(1).equalsIgnoreCase("Gears")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)){
								p.setItemInHand(settings.Gears(Material.DIAMOND_BOOTS, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_BOOTS)){
								p.setItemInHand(settings.Gears(Material.IRON_BOOTS, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_BOOTS)){
								p.setItemInHand(settings.Gears(Material.GOLD_BOOTS, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.LEATHER_BOOTS)){
								p.setItemInHand(settings.Gears(Material.LEATHER_BOOTS, p.getName()));
							}else{
								// A held item that is not boots gets x back.
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Gears On Boots!");
							}
					}
					if(s.getLine(2).equalsIgnoreCase("2")){
						if(p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)){
							p.setItemInHand(settings.Gears2(Material.DIAMOND_BOOTS, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.IRON_BOOTS)){
							p.setItemInHand(settings.Gears2(Material.IRON_BOOTS, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.GOLD_BOOTS)){
							p.setItemInHand(settings.Gears2(Material.GOLD_BOOTS, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.LEATHER_BOOTS)){
							p.setItemInHand(settings.Gears2(Material.LEATHER_BOOTS, p.getName()));
						}else{
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Put Gears On Boots!");
						}
					}
						
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			// Wither is a sword enchant with two levels, built by Wither and Wither2.
			if(s.getLine(1).equalsIgnoreCase("Wither")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.Wither(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.Wither(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.Wither(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.Wither(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.Wither(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put Wither on Swords!");
							}
					}
					if(s.getLine(2).equalsIgnoreCase("2")){
						if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
							p.setItemInHand(settings.Wither2(Material.DIAMOND_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
							p.setItemInHand(settings.Wither2(Material.IRON_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
							p.setItemInHand(settings.Wither2(Material.GOLD_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
							p.setItemInHand(settings.Wither2(Material.STONE_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
							p.setItemInHand(settings.Wither2(Material.WOOD_SWORD, p.getName()));
						}else{
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Put Wither on Swords!");
						}
					}
						
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			// Haste puts two levels on pickaxes. Wood is tested before stone here, but each
			// material matches only one test, so the order does not change the result.
			if(s.getLine(1).equalsIgnoreCase("Haste")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)){
								p.setItemInHand(settings.Haste(Material.DIAMOND_PICKAXE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_PICKAXE)){
								p.setItemInHand(settings.Haste(Material.IRON_PICKAXE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_PICKAXE)){
								p.setItemInHand(settings.Haste(Material.GOLD_PICKAXE, p.getName()));
							}else  if(p.getItemInHand().getType().equals(Material.WOOD_PICKAXE)){
								p.setItemInHand(settings.Haste(Material.WOOD_PICKAXE, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_PICKAXE)){
								p.setItemInHand(settings.Haste(Material.STONE_PICKAXE, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Have This Enchant On Pickaxes!");
							}
					}
					if(s.getLine(2).equalsIgnoreCase("2")){
						if(p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)){
							p.setItemInHand(settings.Haste2(Material.DIAMOND_PICKAXE, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.IRON_PICKAXE)){
							p.setItemInHand(settings.Haste2(Material.IRON_PICKAXE, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.GOLD_PICKAXE)){
							p.setItemInHand(settings.Haste2(Material.GOLD_PICKAXE, p.getName()));
						}else  if(p.getItemInHand().getType().equals(Material.WOOD_PICKAXE)){
							p.setItemInHand(settings.Haste2(Material.WOOD_PICKAXE, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.STONE_PICKAXE)){
							p.setItemInHand(settings.Haste2(Material.STONE_PICKAXE, p.getName()));
						}else{
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Have This Enchant On Pickaxes!");
						}
					}
						
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			if(s.getLine(1).equalsIgnoreCase("Saturation")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(p.getItemInHand().getType().equals(Material.DIAMOND_LEGGINGS)){
						p.setItemInHand(settings.Saturation(Material.DIAMOND_LEGGINGS, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.IRON_LEGGINGS)){
						p.setItemInHand(settings.Saturation(Material.IRON_LEGGINGS, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.GOLD_LEGGINGS)){
						p.setItemInHand(settings.Saturation(Material.GOLD_LEGGINGS, p.getName()));
					}else if(p.getItemInHand().getType().equals(Material.LEATHER_LEGGINGS)){
						p.setItemInHand(settings.Saturation(Material.LEATHER_LEGGINGS, p.getName()));
					}else{
						// Refund when the held item is not a pair of leggings.
						Main.econ.depositPlayer(e.getPlayer(), x);
						p.sendMessage(ChatColor.RED + "You Can Only Put Saturation On Leggings!");
					}
				}else{
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}
			// LifeSteal sells three sword levels, built by LifeSteal, LifeSteal2 and LifeSteal3.
			if(s.getLine(1).equalsIgnoreCase("LifeSteal")){
				Integer x = Integer.valueOf(s.getLine(3));
				if(!p.hasPermission("ne.sign.use")){
					p.sendMessage(ChatColor.RED + "You Are Not Allowed To This!");
					return;
				}
				EconomyResponse r = Main.econ.withdrawPlayer(e.getPlayer(), x);
				if(r.transactionSuccess()){
					if(s.getLine(2).equalsIgnoreCase("1")){
							if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
								p.setItemInHand(settings.LifeSteal(Material.DIAMOND_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
								p.setItemInHand(settings.LifeSteal(Material.IRON_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
								p.setItemInHand(settings.LifeSteal(Material.GOLD_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
								p.setItemInHand(settings.LifeSteal(Material.STONE_SWORD, p.getName()));
							}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
								p.setItemInHand(settings.LifeSteal(Material.WOOD_SWORD, p.getName()));
							}else{
								Main.econ.depositPlayer(e.getPlayer(), x);
								p.sendMessage(ChatColor.RED + "You Can Only Put LifeSteal on Swords!");
							}
					}
					if(s.getLine(2).equalsIgnoreCase("2")){
						if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
							p.setItemInHand(settings.LifeSteal2(Material.DIAMOND_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
							p.setItemInHand(settings.LifeSteal2(Material.IRON_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
							p.setItemInHand(settings.LifeSteal2(Material.GOLD_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
							p.setItemInHand(settings.LifeSteal2(Material.STONE_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
							p.setItemInHand(settings.LifeSteal2(Material.WOOD_SWORD, p.getName()));
						}else{
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Put LifeSteal on Swords!");
						}
					}
					// Level 3 is the highest LifeSteal level a sign can name.
					if(s.getLine(2).equalsIgnoreCase("3")){
						if(p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
							p.setItemInHand(settings.LifeSteal3(Material.DIAMOND_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.IRON_SWORD)){
							p.setItemInHand(settings.LifeSteal3(Material.IRON_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.GOLD_SWORD)){
							p.setItemInHand(settings.LifeSteal3(Material.GOLD_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.STONE_SWORD)){
							p.setItemInHand(settings.LifeSteal3(Material.STONE_SWORD, p.getName()));
						}else if(p.getItemInHand().getType().equals(Material.WOOD_SWORD)){
							p.setItemInHand(settings.LifeSteal3(Material.WOOD_SWORD, p.getName()));
						}else{
							Main.econ.depositPlayer(e.getPlayer(), x);
							p.sendMessage(ChatColor.RED + "You Can Only Put LifeSteal on Swords!");
						}
					}
						
				}else{
					// A failed LifeSteal withdrawal leaves the held item as it was.
					p.sendMessage(ChatColor.RED + "You Dont Have Enough Money!");
				}
			}else{
				s.setLine(1, "§4Enchant");
			}
		}


		
		
	}
}
