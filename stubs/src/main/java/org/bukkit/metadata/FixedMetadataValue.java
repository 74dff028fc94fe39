// Stand-in for Bukkit's FixedMetadataValue: a value that a plug-in attaches and that never changes.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue extends MetadataValue {
	public FixedMetadataValue(JavaPlugin plugin, Object value) {
		// The owning plug-in is dropped here; Bukkit keeps it.
		super(value);
	}
}
