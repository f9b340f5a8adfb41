// Stands in for the Bukkit API.
package org.bukkit;

public enum Material {
	SKULL_ITEM, COMPASS, PAPER
}
