// Stand-in server run: loads the plug-in jar given as the argument, buys Poison I at a [CE] sign and hits a player.
package standin;

import java.io.File;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) throws Exception {
		// Bukkit's Server and Block are interfaces that a running server supplies, but here both
		// are built with new, and writeSign and JavaPlugin.load are not Bukkit methods.
		Server server = new Server();
		SimpleEconomy economy = new SimpleEconomy();
		server.getServicesManager().register(Economy.class, economy);
		Player steve = server.addPlayer("Steve");
		Player alex = server.addPlayer("Alex");
		economy.depositPlayer(steve, 500);
		steve.addPermission("ne.sign.create");
		steve.addPermission("ne.sign.use");
		JavaPlugin plugin = JavaPlugin.load(server, new File(args[0]));
		System.out.println("Enabled " + plugin.getClass().getName() + " from " + args[0]);

		Block sign = new Block(new World(), 0, 64, 0, Material.SIGN);
		server.writeSign(steve, sign, "[CE]", "Poison", "1", "100");
		Sign state = (Sign) sign.getState();
		System.out.println("Sign: " + state.getLine(0) + " / " + state.getLine(1) + " / " + state.getLine(2) + " / " + state.getLine(3));

		steve.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, sign));
		System.out.println("Sword lore: " + steve.getItemInHand().getItemMeta().getLore());
		System.out.println("Steve's balance: " + economy.getBalance(steve) + " (was 500.0)");
		System.out.println("Steve's messages: " + steve.getMessages());

		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, alex, DamageCause.ENTITY_ATTACK));
		System.out.println("Alex's effects: " + alex.getActivePotionEffects());
	}
}
