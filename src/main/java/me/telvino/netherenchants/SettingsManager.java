/*
 * Builds new stacks of a given material whose lore is the lore of the item a named player is
 * holding, followed by one colour-coded enchantment label. Every public builder follows the same
 * steps: it creates a fresh stack from the material, looks up the player by name, copies the held
 * item's lore if it has any, appends one label, and writes the lore back. Callers reach the shared
 * object through getInstance. The returned stack is not placed in any inventory here, so handing
 * it to the player is up to the caller.
 */
package me.telvino.netherenchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SettingsManager {
	/**
	 * Set only by the public constructor; the shared instance returned by getInstance is built
	 * without a plugin, so there it stays null.
	 */
	private  Main plugin;
	public SettingsManager(Main instance) {
		this.plugin=instance;
	}
	/**
	 * Used only to create the static shared instance below, which is built once when the class
	 * loads.
	 */
	private SettingsManager(){}
	static SettingsManager instance = new SettingsManager();
	/**
	 * Returns the same object on every call; the builders keep no per-call state in fields, so
	 * callers sharing it do not mix their results.
	 */
	public static SettingsManager getInstance(){
		return instance;
	}
	/**
	 * The new stack comes from the material alone, so its amount is one and it carries none of the
	 * held item's name or enchantments; only its lore lines are carried over. The named player
	 * must be online and holding an item that has metadata, because each step of the lookup chain
	 * is dereferenced directly.
	 */
	public ItemStack Poison (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		// Lore is copied only when the held item already has some; otherwise the result has just
		// the new line. Example: held lore ["Sharp"] gives ["Sharp", green "Poison I"].
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		// The stored line is the colour code followed by the text, not the bare text.
		lore.add(ChatColor.GREEN+"Poison I");
		// setItemMeta must follow, because the meta object is a copy and the stack does not see
		// changes to it until it is written back.
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	public ItemStack Poison2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GREEN+"Poison II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Rage labels share dark purple with the Wither labels, so colour alone does not tell those
	 * two apart.
	 */
	public ItemStack Rage (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Rage I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Each level builder appends only its own numeral; lower levels already in the lore are
	 * neither replaced nor merged.
	 */
	public ItemStack Rage2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Rage II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Nothing checks for an existing identical line: if the player holds a stack built here and
	 * this is called again, a second Rage III line is added.
	 */
	public ItemStack Rage3 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Rage III");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * IV is the highest Rage level built here; every label writes its level as a Roman numeral
	 * after a space.
	 */
	public ItemStack Rage4 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Rage IV");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Gold label, the same colour used by Saturation and LifeSteal.
	 */
	public ItemStack HealthBoost (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"HealthBoost I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Same steps as HealthBoost with the level II label appended after any held lore.
	 */
	public ItemStack HealthBoost2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"HealthBoost II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	public ItemStack Saturation (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"Saturation I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Aqua label; the Gears builders are the only ones using that colour.
	 */
	public ItemStack Gears (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.AQUA+"Gears I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	public ItemStack Gears2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.AQUA+"Gears II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Dark red label, used only by this builder.
	 */
	public ItemStack Explosive (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_RED+"Explosive I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Red label, distinct from Explosive's dark red; both exist only at level I.
	 */
	public ItemStack Smelting (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.RED+"Smelting I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Yellow label; only the two Haste builders use yellow.
	 */
	public ItemStack Haste (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.YELLOW+"Haste I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Same steps as Haste with the level II label appended last.
	 */
	public ItemStack Haste2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.YELLOW+"Haste II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Dark purple, the same colour as the Rage labels; only the text after the colour code
	 * differs.
	 */
	public ItemStack Wither (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Wither I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Same steps as Wither with the level II label appended after any held lore.
	 */
	public ItemStack Wither2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.DARK_PURPLE+"Wither II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Gold label; only the text after the colour code sets it apart from HealthBoost and
	 * Saturation.
	 */
	public ItemStack LifeSteal (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"LifeSteal I");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * Same steps as LifeSteal with the level II label appended last.
	 */
	public ItemStack LifeSteal2 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"LifeSteal II");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
	/**
	 * III is the top LifeSteal level built here. Like every builder, it leaves the held item
	 * unchanged, because lore is copied into a new list and set only on the new stack.
	 */
	public ItemStack LifeSteal3 (Material material, String name) {
		ItemStack Poison=new ItemStack(material);
		ItemMeta meta=Poison.getItemMeta();
		List<String> lore = new ArrayList<String>();
		Player p=Bukkit.getServer().getPlayer(name);
		if(p.getItemInHand().getItemMeta().hasLore()){
			lore.addAll(p.getItemInHand().getItemMeta().getLore());
		}
		lore.add(ChatColor.GOLD+"LifeSteal III");
		meta.setLore(lore);
	
		Poison.setItemMeta(meta);
		return Poison;
	}
}
