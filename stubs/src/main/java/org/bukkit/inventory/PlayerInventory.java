// Stand-in for a Bukkit player inventory: 36 slots, where an empty one is null, and 4 armor slots
// in the order boots, leggings, chestplate, helmet.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	ItemStack[] contents = new ItemStack[36];
	ItemStack[] armor = new ItemStack[4];

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = items.clone();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items.clone();
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	/** The first empty slot, or -1 when there is none. */
	public int firstEmpty() {
		return Arrays.asList(contents).indexOf(null);
	}
}
