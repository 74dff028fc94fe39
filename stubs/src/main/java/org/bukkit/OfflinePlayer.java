// Stand-in for a Bukkit offline player: a name, its UUID and a ban mark.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {
	final String name;
	final UUID uuid;
	boolean banned;

	public OfflinePlayer(String name) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(name.getBytes());
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
		// Bukkit prints nothing here.
		System.out.println(name + (banned ? " is banned" : " is unbanned"));
	}
}
