// Stand-in for a Bukkit item entity: an item stack lying in the world, with metadata and a pickup
// delay in ticks.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.MetadataValue;

public class Item {
	final World world;
	final ItemStack stack;
	final Map<String, List<MetadataValue>> metadata = new HashMap<>();
	public int pickupDelay = 10;

	public Item(World world, ItemStack stack) {
		this.world = world;
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public void setPickupDelay(int delay) {
		pickupDelay = delay;
	}

	public void setMetadata(String key, MetadataValue value) {
		// One value per key here; Bukkit keeps one per plug-in.
		metadata.put(key, List.of(value));
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public List<MetadataValue> getMetadata(String key) {
		return metadata.getOrDefault(key, List.of());
	}

	public void remove() {
		world.items.remove(this);
	}
}
