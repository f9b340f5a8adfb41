// Stands in for the Bukkit API: answers from the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * First prefix match in join order wins; Bukkit prefers the closest length.
	 */
	public static Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		for (Player p : getOnlinePlayers()) {
			if (found == null && p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				found = p;
			}
		}
		return found;
	}

	public static Player getPlayerExact(String name) {
		for (Player p : getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}
}
