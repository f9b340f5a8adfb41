/*
 * Implements /stalkinv. With no arguments it gives the sender a compass named "§5Stalker", which
 * Stalkinv_Events turns into a teleport menu, and "help" lists the subcommands. "add" or "remove"
 * with an online player's name creates or deletes the key Stream.StalkInv.<name> in the shared
 * Stream.cfg, saves it to Stream.cfgfile, reloads it and announces the change to every online
 * player. Console senders get false with no reply.
 */
package de.zenvevio.stream.feature.stalkinv;

import de.zenvevio.stream.main.ItemUtil;
import de.zenvevio.stream.main.Stream;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Stalkinv_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Prefix for replies to the sender only, since the broadcasts below go without it.
		String pr = "§7[§5Stalkinv§7] ";
			if(sender instanceof Player) {
				Player p = (Player) sender;
			
				if(args.length == 0) {
					ItemStack item = ItemUtil.createItemStack(Material.COMPASS, "§5Stalker");
					p.getInventory().addItem(item);
					p.updateInventory();
					p.sendMessage(pr + "Du hast den StalkerCompass bekommen");
					return false;
				} else if (args.length == 1) {
					if(args[0].equalsIgnoreCase("help")) {
						p.sendMessage("");
						p.sendMessage("§5/stalkinv add <Player> §7: Füge einen Spieler zu dem Stalkinv hinzu");
						p.sendMessage("§5/stalkinv remove <Player> §7: Entferne einen Spieler aus dem Stalkinv");
						p.sendMessage("");
						return false;
					}
				} else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("add")) {
						// Bukkit.getPlayer matches a name prefix among online players, so
						// "/stalkinv add Ste" can resolve to Steve. Storing under getName() keeps
						// the key as the full name, giving Stream.StalkInv.Steve with the value
						// Steve.
						Player opfer = Bukkit.getPlayer(args[1]);
						if(opfer != null) {
							if(Stream.cfg.contains("Stream.StalkInv." + opfer.getName())) {
								p.sendMessage(pr + "Der Spieler §5" + opfer.getName() + " §7ist schon im StalkInv vorhanden");
								p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
								return false;
							} else {
								Stream.cfg.set("Stream.StalkInv." + opfer.getName(), opfer.getName());
								try {
									// Saving and then reloading keeps memory equal to the file. A
									// failed save or load is only printed, and the success message
									// and broadcast still follow.
									Stream.cfg.save(Stream.cfgfile);
									Stream.cfg.load(Stream.cfgfile);
								} catch (IOException | InvalidConfigurationException e) {
									e.printStackTrace();
								}
								p.sendMessage(pr + "Du hast §5" + opfer.getName() + " §7zum Stalkinv hinzugefügt");
								p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
								for(Player all : Bukkit.getOnlinePlayers()) {
									all.sendMessage("§7========================================");
									all.sendMessage("§5" + opfer.getName() + " §7wurde zum StalkInv hinzugefügt");
									all.sendMessage("§7========================================");
									all.playSound(all.getLocation(), Sound.LEVEL_UP, 8, 8);
								}
								return false;
							}
						} else {
							p.sendMessage(pr + "Dieser Spieler muss Online sein!");
							p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
							return false;
						}
					} else if(args[0].equalsIgnoreCase("remove")) {
						Player opfer = Bukkit.getPlayer(args[1]);
						if(opfer != null) {
							if(Stream.cfg.contains("Stream.StalkInv." + opfer.getName())) {
								// Setting the path to null removes the key, so contains() turns
								// false and the player drops out of the stalker menu.
								Stream.cfg.set("Stream.StalkInv." + opfer.getName(), null);
								try {
									Stream.cfg.save(Stream.cfgfile);
									Stream.cfg.load(Stream.cfgfile);
								} catch (IOException | InvalidConfigurationException e) {
									e.printStackTrace();
								}
								p.sendMessage(pr + "Du hast §5" + opfer.getName() + " §7erfolgreich aus dem Stalkinv entfernt");
								p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
								for(Player all : Bukkit.getOnlinePlayers()) {
									all.sendMessage("§7========================================");
									all.sendMessage("§5" + opfer.getName() + " §7wurde vom StalkInv entfernt");
									all.sendMessage("§7========================================");
									all.playSound(all.getLocation(), Sound.CHICKEN_HURT, 8, 8);
								}
								return false;
							} else {
								p.sendMessage(pr + "Der Spieler §5" + opfer.getName() + " §7war nicht im Stalkinv vorhanden");
								p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
								return false;
							}
						} else {
							p.sendMessage(pr + "Dieser Spieler muss Online sein!");
							p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
							return false;
						}
					}
				}
			} else {
				return false;
			}
		return false;
	}
}
