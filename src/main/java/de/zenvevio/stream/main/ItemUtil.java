/*
 * Builds a single item stack, damage 0, named and optionally given lore (null in the two-argument
 * form); getItemMeta hands out a copy, so the edited meta is written back.
 */
package de.zenvevio.stream.main;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {

	public static ItemStack createItemStack(Material material, String name) {
		return createItemStack(material, name, null);
	}

	public static ItemStack createItemStack(Material material, String name, List<String> lore) {
		ItemStack item = new ItemStack(material, 1, (short) 0);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
