/*
 * Plugin entry point that, on enable, registers the stream and Stalkinv command executors and both
 * features' event listeners, and prepares the streamer configuration. The configuration and its
 * file are the references held by Stream_CMD when this class is initialised, so both classes share
 * them. An existing file is loaded as is; otherwise default streamer settings are written first.
 */
package de.zenvevio.stream.main;

import de.zenvevio.stream.feature.mainfeature.Mainfeature_Events;
import de.zenvevio.stream.feature.mainfeature.Stream_CMD;
import de.zenvevio.stream.feature.stalkinv.Stalkinv_CMD;
import de.zenvevio.stream.feature.stalkinv.Stalkinv_Events;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Stream extends JavaPlugin {
	
	public Stream plugin;
	
	public static String pr = "§7[§5Stream§7] ";
	
	//Feature: MainFeature
	public static FileConfiguration cfg = Stream_CMD.cfg;
	public static File cfgfile = Stream_CMD.cfgfile;
	
	public void onEnable() {
		
		plugin = this;
		
		//Feature: MainFeature
		this.getCommand("stream").setExecutor(new Stream_CMD());
		
		// Load errors are only printed, so cfg keeps whatever it held before.
		if (cfgfile.exists()) {
			try {
				cfg.load(cfgfile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
		} else loadConfig();
		
		new Mainfeature_Events(this);
		
		//Feature: Stalkinv
		new Stalkinv_Events(this);
		this.getCommand("Stalkinv").setExecutor(new Stalkinv_CMD());
		
	}
	
	public void onDisable() {
		
	}
	
	//Feature: MainFeature
	// Writes the default streamer settings and reloads them
	public void loadConfig() {
		
		cfg.set("Stream.Streamer.name", "ExampleStreamer");
		cfg.set("Stream.Streamer.link", "http://stream.example/examplestreamer");
		cfg.set("Stream.Streamer.ign", "ExampleStreamer");
		
		try {
			// Saving creates the file, so the reload reads back the defaults just set.
			cfg.save(cfgfile);
			cfg.load(cfgfile);
			
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
	}

	
}
