// Stand-in for a server's economy plugin behind Vault: balances by player, 0 at first.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import org.bukkit.OfflinePlayer;

public class SimpleEconomy implements Economy {
	/**
	 * Kept only in memory and keyed by player name, so players sharing a name share a balance.
	 */
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
		return new EconomyResponse(true);
	}

	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		if (getBalance(player) < amount) {
			return new EconomyResponse(false);
		}
		balances.put(player.getName(), getBalance(player) - amount);
		return new EconomyResponse(true);
	}
}
