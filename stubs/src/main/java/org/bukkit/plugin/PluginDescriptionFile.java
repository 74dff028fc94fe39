// Stand-in for Bukkit's PluginDescriptionFile: a plug-in's plugin.yml.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile extends YamlConfiguration {
	public String getVersion() {
		return getString("version");
	}
}
