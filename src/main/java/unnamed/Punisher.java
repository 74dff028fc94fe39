package unnamed;

import java.util.UUID;

import org.bukkit.Bukkit;

/**
 * Bans the player, and also runs the configured command while the player is online and
 * UseAutoCommand is on.
 */
public class Punisher {
	public static void punish(UUID uuid) {
		Bukkit.getOfflinePlayer(uuid).setBanned(true);
		if (Settings.useAutoCommand && Bukkit.getPlayer(uuid) != null && Bukkit.getPlayer(uuid).isOnline()) {
			// {player} in the command is replaced by the player's current name.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Settings.autoCommand.replace("{player}", Bukkit.getPlayer(uuid).getName()));
		}
	}
}
