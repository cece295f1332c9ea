// Stand-in for the Bukkit API's Bukkit class (no registry serves the API): the running server, menus and the console.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return message -> {
			server.console.add(message);
			System.out.println(message);
		};
	}
}
