// Stand-in for Bukkit's OfflinePlayer: what an economy takes.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
