// Stand-in for a Bukkit location: the world's one spawn point.
package org.bukkit;

public class Location {
	final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	@Override
	public Location clone() {
		return new Location(world);
	}
}
