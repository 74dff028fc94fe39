/*
 * Creates a commented default config.yml under plugins/AAD when none exists, and copies values
 * from Config.config into Settings. readSettings takes each ArmorTypes entry as a Material name,
 * the two delays in ticks, the hotbar and auto-command flags, and the command text.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class ConfigDefaults {

	public static void readSettings() {
		for (String armorType : Config.config.getStringList("AutoArmorDetector.ArmorTypes")) {
			// Material.valueOf throws IllegalArgumentException for a name that is not a Material
			// constant, which stops the rest of the reading. Entries are appended, so reading
			// twice adds duplicates.
			Settings.armorTypes.add(Material.valueOf(armorType));
		}
		// getInt, getBoolean and getString give 0, false or null for a missing key, which replaces
		// the Settings defaults.
		Settings.checkDelay = Config.config.getInt("AutoArmorDetector.CheckDelay");
		Settings.suspiciousCheckDelay = Config.config.getInt("AutoArmorDetector.CheckDelaySuspiciousPlayers");
		Settings.preventHotbarCheck = Config.config.getBoolean("AutoArmorDetector.PreventHotbarCheck");
		Settings.useAutoCommand = Config.config.getBoolean("AutoArmorDetector.UseAutoCommand");
		Settings.autoCommand = Config.config.getString("AutoArmorDetector.AutoCommand");
	}

	public static void writeDefaults() {
		try {
			// This path is relative to the server's working directory, while load reads from the
			// plugin's data folder.
			new File("plugins/AAD/").mkdirs();
			File defaultConfig = new File("plugins/AAD/config.yml");
			// An existing file is never overwritten, so edits are kept.
			if (!defaultConfig.exists()) {
				defaultConfig.createNewFile();
				FileWriter writer = new FileWriter(defaultConfig);
				writer.write("# AutoArmorDetector Configuration File\n");
				writer.write("AutoArmorDetector:\n");
				writer.write("  # How long should AAD wait between regular checks (in ticks) (1 second = 20 ticks)\n");
				writer.write("  # Default: 600 ticks (~ 30 seconds)\n");
				writer.write("  CheckDelay: 600\n");
				writer.write("  # How long should AAD wait between checks for suspicious players (in ticks) (1 second = 20 ticks)\n");
				writer.write("  # Default: 100 ticks (~ 5 seconds)\n");
				writer.write("  CheckDelaySuspiciousPlayers: 100\n");
				writer.write("  # Prevent items being spawned in players hotbar\n");
				writer.write("  PreventHotbarCheck: false\n");
				writer.write("  # Should AAD execute a command on positive detection?\n");
				writer.write("  UseAutoCommand: true\n");
				writer.write("  # Execute the following command on detection:\n");
				writer.write("  AutoCommand: \"ban {player}\"\n");
				writer.write("  # With which Armor Types should be tested?\n");
				writer.write("  ArmorTypes:\n");
				writer.write("    - LEATHER_HELMET\n");
				writer.write("    - LEATHER_CHESTPLATE\n");
				writer.write("    - LEATHER_LEGGINGS\n");
				writer.write("    - LEATHER_BOOTS\n");
				writer.write("    - GOLD_HELMET\n");
				writer.write("    - GOLD_CHESTPLATE\n");
				writer.write("    - GOLD_LEGGINGS\n");
				writer.write("    - GOLD_BOOTS\n");
				writer.write("    - CHAINMAIL_HELMET\n");
				writer.write("    - CHAINMAIL_CHESTPLATE\n");
				writer.write("    - CHAINMAIL_LEGGINGS\n");
				writer.write("    - CHAINMAIL_BOOTS\n");
				writer.write("    - IRON_HELMET\n");
				writer.write("    - IRON_CHESTPLATE\n");
				writer.write("    - IRON_LEGGINGS\n");
				writer.write("    - IRON_BOOTS\n");
				writer.write("    - DIAMOND_HELMET\n");
				writer.write("    - DIAMOND_CHESTPLATE\n");
				writer.write("    - DIAMOND_LEGGINGS\n");
				writer.write("    - DIAMOND_BOOTS\n");
				writer.flush();
				writer.close();
				// This runs after the file has been written, and saveDefaultConfig does not
				// replace an existing config.yml.
				Bukkit.getPluginManager().getPlugin("AAD").saveDefaultConfig();
			}
		} catch (IOException e) {
			// An IO failure is only printed; load then reads whatever file exists.
			e.printStackTrace();
		}
	}
}
