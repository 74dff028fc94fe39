// Stand-in for Bukkit's YamlConfiguration: SnakeYAML parses the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A file that is missing or can't be read gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			config.load(reader);
		} catch (IOException e) {
			// Nothing is loaded.
		}
		return config;
	}

	public void load(Reader reader) {
		root = new Yaml().load(reader);
	}
}
