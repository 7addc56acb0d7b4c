// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Write errors propagate here, where Bukkit logs them instead.
	 */
	public void saveConfig() {
		config.save();
	}
}
