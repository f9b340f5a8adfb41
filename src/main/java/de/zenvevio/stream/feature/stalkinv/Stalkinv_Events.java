/*
 * Turns the "§5Stalker" compass into a teleport menu. A right-click opens a 36-slot inventory with
 * one named head for each online player, other than the user, whose name is listed under
 * Stream.StalkInv in Stream.cfg. Clicking a head teleports the clicker to that player if they are
 * still online.
 */
package de.zenvevio.stream.feature.stalkinv;

import de.zenvevio.stream.main.Stream;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Stalkinv_Events implements Listener {
	
	private Stream plugin;
	public Stalkinv_Events(Stream stream) {
		this.plugin = stream;
		plugin.getServer().getPluginManager().registerEvents(this, stream);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7§oLinksklick zum Joinen");
		
		try {
		if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK)  {
			if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Stalker")) {
				e.setCancelled(true);
				
					Inventory inv = Bukkit.createInventory(null, 36, "§5Stalker");
					for(Player all : Bukkit.getOnlinePlayers()) {
						try {
							// The file is re-read from disk for each online player, so membership
							// follows the file as saved.
							Stream.cfg.load(Stream.cfgfile);
						} catch (IOException | InvalidConfigurationException e1) {
							e1.printStackTrace();
						}
						if(Stream.cfg.contains("Stream.StalkInv." + all.getName())) {
							if(all != e.getPlayer()) {
								@SuppressWarnings("deprecation")
								ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						        ItemMeta skullMeta = skull.getItemMeta();
						        skullMeta.setLore(lore);
						        // onInvClick strips the colour code from this name to find the
						        // player again.
						        skullMeta.setDisplayName("§5" + all.getName());
						        skull.setItemMeta(skullMeta);
							    // addItem fills the first free slot and returns what doesn't fit,
							    // so any heads beyond 36 listed players are left out.
							    inv.addItem(skull);					
							}
						}
					}
					
					e.getPlayer().openInventory(inv);
					return;
				}
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
			return;
		}
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		if(e.getInventory().getName().equalsIgnoreCase("§5Stalker") &&
				e.getSlot() == e.getRawSlot()) {
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
				String pname = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
				// Null if the player has left since the menu opened, and then the click does
				// nothing.
				Player p = Bukkit.getPlayerExact(pname);
				if(p != null) {
					Player s = (Player) e.getWhoClicked();
					s.teleport(p);
					s.sendMessage("§7[§5Stalkinv§7] Du wurdest zu §5" + pname + " §7teleportiert");
					s.playSound(s.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					s.closeInventory();
				}
			}			

		}
	}
	
	

}
