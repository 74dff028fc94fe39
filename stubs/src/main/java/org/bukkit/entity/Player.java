// Stand-in for a Bukkit player: online or not, an op flag, an inventory, and, for an auto-armor
// client, the cheat that the plug-in detects.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer {
	final Location location;
	final PlayerInventory inventory = new PlayerInventory();
	public boolean online = true;
	public boolean op;
	public boolean autoArmor;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isOp() {
		return op;
	}

	/** An op holds every permission, and nobody else holds any. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));
	}

	/** There is no client to send the inventory to. */
	public void updateInventory() {
	}
}
