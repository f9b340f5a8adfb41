// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			// Bukkit logs a failed load; here it passes silently.
			cfg.load(file);
		} catch (Exception e) {
			// a missing or broken file leaves the settings empty
		}
		return cfg;
	}
}
