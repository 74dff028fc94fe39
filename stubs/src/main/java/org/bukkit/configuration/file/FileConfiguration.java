// Stand-in for Bukkit's FileConfiguration: values read from nested maps by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	Object root;

	/** Walks the nested maps along a path such as AutoArmorDetector.CheckDelay; null where it ends. */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> strings = new ArrayList<>();
		if (get(path) instanceof List<?> values) {
			for (Object value : values) {
				// Every element becomes text here; Bukkit keeps only strings and primitives.
				strings.add(String.valueOf(value));
			}
		}
		return strings;
	}
}
