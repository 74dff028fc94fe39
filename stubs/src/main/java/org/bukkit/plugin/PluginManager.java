// Stand-in for Bukkit's plug-in manager: it loads the plug-in that plugin.yml on the class path
// names, and hands events to the listeners registered with it.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<JavaPlugin> plugins = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();

	public void enablePlugins() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(new InputStreamReader(PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml")));
		plugins.add(JavaPlugin.create(description));
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public JavaPlugin getPlugin(String name) {
		for (JavaPlugin plugin : plugins) {
			if (plugin.getDescription().getString("name").equals(name)) {
				return plugin;
			}
		}
		return null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Calls each EventHandler method whose parameter takes this event. */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Priority and ignoreCancelled are not honoured here, unlike Bukkit, and method
				// order is unspecified.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
