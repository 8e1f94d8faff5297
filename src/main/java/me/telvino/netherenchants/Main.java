/*
 * Enables the plug-in: writes the default config if absent, stores the economy provider in static
 * econ for other code, then registers five listeners, four given this plug-in.
 */
package me.telvino.netherenchants;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Economy econ;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// An Economy provider must be registered before enabling.
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		econ = rsp.getProvider();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockListener(this), this);
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new PlayerDamageEvent(this), this);
		pm.registerEvents(new PlayerHealthEvent(this), this);
		pm.registerEvents(new SignListener(this), this);
	}
}
