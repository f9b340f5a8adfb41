// Stands in for the Bukkit API.
package org.bukkit;

public enum Sound {
	VILLAGER_NO, LEVEL_UP, CHICKEN_HURT, ENDERMAN_TELEPORT
}
