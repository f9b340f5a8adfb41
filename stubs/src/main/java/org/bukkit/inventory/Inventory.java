// Stands in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	/**
	 * Drops the item when full; Bukkit returns leftovers instead.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public String toString() {
		String s = name;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s += " | " + i + ": " + items[i];
			}
		}
		return s;
	}
}
