/*
 * Holds the loaded config.yml. load writes the default file if it is missing and then reads it,
 * and apply copies its values into Settings, so load must run before apply.
 */
package unnamed;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public static FileConfiguration config;
	
	public static void load() {
		ConfigDefaults.writeDefaults();
		config = YamlConfiguration.loadConfiguration(new File(Bukkit.getPluginManager().getPlugin("AAD").getDataFolder(), "config.yml"));
	}

	public static void apply() {
		ConfigDefaults.readSettings();
	}

}
