// Stand-in for a Bukkit world: items lie at its one spawn point, where every player stands.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Item> items = new ArrayList<>();

	public Item dropItemNaturally(Location location, ItemStack stack) {
		Item item = new Item(this, stack);
		items.add(item);
		System.out.println(stack + " dropped");
		return item;
	}

	/**
	 * Offers each item whose pickup delay has run out to the online players in the order they
	 * joined, until one takes it.
	 */
	void tick() {
		for (Item item : new ArrayList<>(items)) {
			if (item.pickupDelay > 0) {
				item.pickupDelay--;
				continue;
			}
			// Here every online player reaches every item; Bukkit needs the player nearby.
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (!items.contains(item) || player.getInventory().firstEmpty() < 0) {
					continue;
				}
				PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, item);
				Bukkit.getPluginManager().callEvent(event);
				if (!items.contains(item)) {
					continue;
				}
				if (event.isCancelled()) {
					System.out.println(item.getItemStack() + " refused to " + player.getName());
					continue;
				}
				player.getInventory().setItem(player.getInventory().firstEmpty(), item.getItemStack());
				item.remove();
				System.out.println(player.getName() + " picked up " + item.getItemStack());
			}
		}
	}
}
