/*
 * Builds a nine-slot menu titled Streamer with one paper item carrying a click hint, and opens it
 * for the given player; each call creates a fresh inventory.
 */
package de.zenvevio.stream.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Inventory {

	public static void getStreamInv(final Player p) {

		org.bukkit.inventory.Inventory inv = Bukkit.createInventory(null, 9,
				"§5Streamer");
		
		ArrayList<String> wwwlore = new ArrayList<String>();
		wwwlore.add("§7Klick mich!");
		ItemStack www = ItemUtil.createItemStack(Material.PAPER, "§5Zum Stream", wwwlore);
		// Slot 4 is the centre of the nine slots, indices 0 to 8.
		inv.setItem(4, www);
		
		p.openInventory(inv);

	}
}
