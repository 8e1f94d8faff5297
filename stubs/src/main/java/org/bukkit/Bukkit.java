// Stand-in for the Bukkit server API: the one server of this process.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	private Bukkit() {}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		server = s;
	}
}
