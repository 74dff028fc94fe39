// Stand-in for a Bukkit metadata value: the value that a plug-in attached.
package org.bukkit.metadata;

public class MetadataValue {
	final Object value;

	public MetadataValue(Object value) {
		this.value = value;
	}

	public Object value() {
		return value;
	}
}
