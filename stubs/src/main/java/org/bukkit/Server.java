// Stand-in for the Bukkit server: online players, plugin and services managers, and the host's sign writing.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	public Server() {
		Bukkit.setServer(this);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	/** Host: a player comes online. */
	public Player addPlayer(String name) {
		Player p = new Player(name);
		players.put(name, p);
		return p;
	}

	/** Host: the player finishes writing a sign; its lines are stored unless the event was cancelled. */
	public boolean writeSign(Player p, Block sign, String... lines) {
		SignChangeEvent e = new SignChangeEvent(p, lines.clone());
		pluginManager.callEvent(e);
		if (!e.isCancelled()) {
			sign.setLines(e.getLines());
		}
		return !e.isCancelled();
	}
}
