/*
 * Right-clicking an item named "§5" plus the configured Stream.Streamer.ign, the head Stream_CMD
 * hands out, is cancelled and calls Inventory.getStreamInv for the player. A click inside an
 * inventory titled "§5Streamer" is cancelled, answered with the configured name and link, and
 * closes the view.
 */
package de.zenvevio.stream.feature.mainfeature;

import de.zenvevio.stream.main.Inventory;
import de.zenvevio.stream.main.Stream;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Mainfeature_Events implements Listener {
	
	private Stream plugin;
	public Mainfeature_Events(Stream main) {
		this.plugin = main;
		// Registering here means that constructing one instance activates both handlers, and a
		// second instance would receive each event twice.
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		String streamer = Stream_CMD.cfg.getString("Stream.Streamer.ign");
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK)  {
			if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5" + streamer)) {
				e.setCancelled(true);
				Inventory.getStreamInv(p);
			}

		}
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String streamer = Stream_CMD.cfg.getString("Stream.Streamer.name");
		String streamlink = Stream_CMD.cfg.getString("Stream.Streamer.link");
		// getClickedInventory is null for clicks outside the window, and only clicks on the titled
		// inventory itself are handled.
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§5Streamer")) {
			e.setCancelled(true);
			p.sendMessage(Stream.pr + "Hallo ich bin der Streamer §5" + streamer + " §7. Meinen Kanal kannst du unter folgendem Link erreichen §5" + streamlink + " §7.");
			p.closeInventory();
		}
	}

}
