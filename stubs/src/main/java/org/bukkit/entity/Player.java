// Stands in for the Bukkit API: a player on the stand-in server, who prints what reaches him.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final PrintStream out;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Location location;
	private Inventory open;

	public Player(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	private void show(String what) {
		out.println(name + " " + what);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		show("< " + message);
	}

	/**
	 * Ignores location, volume and pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("hears " + sound);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Player target) {
		location = target.getLocation();
		show("is teleported to " + location);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		show("has " + inventory);
	}

	/**
	 * Null with no menu open, unlike Bukkit, whose InventoryView is never null.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		show("opens " + inventory);
	}

	public void closeInventory() {
		show("closes " + open.getName());
		open = null;
	}
}
