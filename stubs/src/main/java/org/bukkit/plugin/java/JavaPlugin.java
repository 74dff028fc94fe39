// Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private static PluginDescriptionFile loading;
	private final PluginDescriptionFile description = loading;
	private FileConfiguration config;

	/** Creates the main class that plugin.yml names; its field initialisers already see the description. */
	public static JavaPlugin create(PluginDescriptionFile description) throws ReflectiveOperationException {
		loading = description;
		return (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** plugins/NAME under the working directory, as on a server. */
	public File getDataFolder() {
		return new File("plugins", description.getString("name"));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Unlike Bukkit, the shipped config.yml supplies no defaults.
			config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		}
		return config;
	}

	/** Copies the config.yml that the plug-in ships into its data folder when the folder has none. */
	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (!file.exists()) {
			try (InputStream resource = getClass().getResourceAsStream("/config.yml")) {
				// Bukkit creates the data folder first; here it must exist.
				Files.copy(resource, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
