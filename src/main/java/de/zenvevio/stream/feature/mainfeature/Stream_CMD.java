/*
 * Handles the command with no arguments by giving the player a head that is owned by and named
 * after the configured Stream.Streamer.ign. The static cfg read from plugins/Stream/Command.yml is
 * also where Mainfeature_Events reads its streamer settings.
 */
package de.zenvevio.stream.feature.mainfeature;

import de.zenvevio.stream.main.Stream;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Stream_CMD implements CommandExecutor {
	
	public static File cfgfile = new File("plugins/Stream/Command.yml");
	public static File cfgfileOrdner = new File("plugins/Stream");
	/**
	 * Loaded once, when the class is first initialised, so later edits to the file are not seen
	 * here.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(cfgfile);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		if(args.length == 0) {
			
			String streamerign = cfg.getString("Stream.Streamer.ign");
			
			@SuppressWarnings("deprecation")
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	        SkullMeta skullm = (SkullMeta) skull.getItemMeta();
	        skullm.setOwner(streamerign);
	        // Mainfeature_Events compares against this exact "§5" name, so the head opens nothing
	        // if the two differ.
	        skullm.setDisplayName("§5" + streamerign);
	        skull.setItemMeta(skullm);
	             p.getInventory().addItem(skull);
	             p.updateInventory();
			
		} else if(args.length >= 1) {
			p.sendMessage(Stream.pr + "Es wurden keine §5Befehle §7mit diesen §5Argumenten §7gefunden");
			return false;
		}
		// Every path returns false, and Bukkit answers false by sending the command's usage
		// message if one is defined.
		return false;
	}

}
