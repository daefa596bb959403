// Stand-in for Bukkit's access to the server.
package org.bukkit;

public class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() { return server; }
}
