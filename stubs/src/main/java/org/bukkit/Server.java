// Stands in for a Minecraft server: loads one plugin jar, then plays what players do, a line of standard input each.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.play(line);
			} catch (RuntimeException e) {
				server.out.println("? " + line + " (" + e + ")");
			}
		}
		server.plugin.onDisable();
	}

	// reads plugin.yml, creates its main class, registers its commands and enables it
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		// Only the command names under commands are registered here; of plugin.yml's other keys,
		// only main is read.
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	// join NAME | NAME /COMMAND ARGS... | console /COMMAND ARGS... | NAME rightclick SLOT | NAME click SLOT
	public void play(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join")) {
			// Each join puts the new player ten blocks further along x; joining a taken name
			// replaces that player, inventory included.
			players.put(w[1], new Player(w[1], new Location(players.size() * 10, 64, 0), out));
			return;
		}
		Player p = players.get(w[0]);
		if (w[1].startsWith("/")) {
			String label = w[1].substring(1);
			PluginCommand command = getPluginCommand(label);
			CommandSender s = w[0].equals("console") ? m -> out.println("console < " + m) : p;
			if (command == null) {
				s.sendMessage("Unknown command");
			} else {
				command.execute(s, label, Arrays.copyOfRange(w, 2, w.length));
			}
		} else if (w[1].equals("rightclick")) {
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(Integer.parseInt(w[2]))));
		} else if (w[1].equals("click")) {
			// A click hits the open menu if any, else the player's own inventory.
			pluginManager.callEvent(new InventoryClickEvent(p, p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory(), Integer.parseInt(w[2])));
		} else {
			throw new IllegalArgumentException("unknown action " + w[1]);
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
