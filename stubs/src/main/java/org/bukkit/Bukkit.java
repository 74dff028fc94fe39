// Stand-in for Bukkit's static entry point: each call goes to the one stand-in Server.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players.stream().filter(Player::isOnline).toList();
	}

	public static OfflinePlayer getOfflinePlayer(UUID uuid) {
		// An unknown UUID throws here, while Bukkit returns an OfflinePlayer for any UUID.
		return server.players.stream().filter(player -> player.getUniqueId().equals(uuid)).findFirst().orElseThrow();
	}

	public static Player getPlayer(UUID uuid) {
		return getOnlinePlayers().stream().filter(player -> player.getUniqueId().equals(uuid)).findFirst().orElse(null);
	}

	public static Player getPlayerExact(String name) {
		return getOnlinePlayers().stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	/**
	 * Prints the command line; a command that a plugin.yml declares runs through that plug-in's
	 * onCommand.
	 */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Bukkit itself does not echo dispatched commands.
		System.out.println("/" + commandLine);
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : server.pluginManager.plugins) {
			if (plugin.getDescription().get("commands." + words[0]) != null) {
				return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		return false;
	}
}
