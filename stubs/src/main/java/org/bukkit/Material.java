// Stand-in for Bukkit's item types: air, the armor pieces and a skull.
package org.bukkit;

import java.util.List;

public enum Material {
	AIR, SKULL_ITEM,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
	GOLD_HELMET, GOLD_CHESTPLATE, GOLD_LEGGINGS, GOLD_BOOTS,
	CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS,
	DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS;

	/** The armor slot of this piece, in the order of getArmorContents; -1 for what is no armor. */
	public int armorSlot() {
		// Bukkit's Material has no such method.
		return List.of("BOOTS", "LEGGINGS", "CHESTPLATE", "HELMET").indexOf(name().substring(name().indexOf('_') + 1));
	}
}
