// Stand-in for a Bukkit item stack: a type and a durability.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	short durability;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** Nothing here sets a name or lore, so an item's meta is only its type. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(type);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.durability = durability;
		return copy;
	}

	@Override
	public String toString() {
		// Bukkit's text differs; the tests match TYPE:DURABILITY.
		return type + ":" + durability;
	}

	public record ItemMeta(Material type) {
	}
}
