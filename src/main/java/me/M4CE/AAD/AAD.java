/*
 * Runs the AutoArmor check. On enable it loads and applies the config, schedules the repeating
 * bait checker, registers the pickup and join/quit listeners, and seeds the shared suspect list
 * with players already online. The `/aad check <player>` command drops one bait piece for a named
 * online player through the same checker.
 */
package me.M4CE.AAD;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import unnamed.ArmorChecker;
import unnamed.Config;
import unnamed.JoinQuitListener;
import unnamed.PickupListener;
import unnamed.Suspect;

/**
 * The plugin's main class, which wires the config, the repeating bait checker and the
 * listeners together.
 */
public class AAD extends JavaPlugin {

	/**
	 * Holds one Suspect per player, shared with the listeners and tasks. It is filled here for
	 * players online at enable and kept in step by JoinQuitListener.
	 */
	public static ArrayList<Suspect> suspects = new ArrayList<>();

	FileConfiguration config = this.getConfig();
	ArmorChecker checker;

	@Override()
	public void onEnable() {

		// Load must come before apply, because apply reads from the configuration that load fills.
		Config.load();
		Config.apply();

		// The checker is built after settings are applied because start reads the suspicious check
		// delay as its repeat period.
		checker = new ArmorChecker((AAD) Bukkit.getPluginManager().getPlugin("AAD"));
		checker.start();

		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + ">> " + ChatColor.BOLD + "AutoArmorDetector " + ChatColor.YELLOW + ChatColor.BOLD + this.getDescription().getVersion() + ChatColor.GREEN + " <<");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "(Checks) AutoArmor detection has been enabled.");

		this.getServer().getPluginManager().registerEvents(new PickupListener(this), this);
		this.getServer().getPluginManager().registerEvents(new JoinQuitListener(this), this);

		for (Player player : Bukkit.getOnlinePlayers()) {
			suspects.add(new Suspect(player.getUniqueId()));
		}

	}

	@Override()
	public void onDisable() {

	}

	@Override()
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("aad")) {
			// Any argument count other than two, or an unknown subcommand, still returns true, so
			// the server shows no usage message.
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("check")) {
					Player player = Bukkit.getPlayerExact(args[1]);
					if (player == null) {
						sender.sendMessage(ChatColor.RED + args[1] + " is not online.");
					} else {
						checker.check(player);
					}
				}
			}
			return true;
		}
		return false;
	}
}
