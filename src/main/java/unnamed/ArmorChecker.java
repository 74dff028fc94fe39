/*
 * Drops bait armor for a player, either on demand or from a repeating CheckTask whose period is
 * the suspicious check delay. Each bait item is tagged with the target's UUID so PickupListener
 * lets only that player take it. A copy is stored as the Suspect's lastItem for RemoveFakeTask to
 * compare against. A RemoveItemTask deletes the item from the ground 5 ticks later.
 */
package unnamed;

import java.util.ArrayList;

import me.M4CE.AAD.AAD;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class ArmorChecker implements Listener {

	static AAD plugin;
	/**
	 * Players checked on every CheckTask run instead of only at the regular delay; RemoveFakeTask
	 * adds and removes them.
	 */
	public static ArrayList<Player> checkedPlayers = new ArrayList<>();

	public ArmorChecker(AAD plugin) {
		ArmorChecker.plugin = plugin;
	}
	
	public void start(){
		CheckTask task = new CheckTask(this);
		// With the default of 100, both the first delay and the period are 100 ticks, about 5
		// seconds.
		plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, task, Settings.suspiciousCheckDelay, Settings.suspiciousCheckDelay);
		
	}

	// Drops a bait armor piece at the player's feet that only this player can pick up
	@SuppressWarnings("deprecation")
	public void check(Player player) {
		// The order matters: when a piece is worn, only entries after it for the same slot are
		// offered.
		ArrayList<Material> armorList = new ArrayList<>();

		armorList.add(Material.LEATHER_HELMET);
		armorList.add(Material.LEATHER_BOOTS);
		armorList.add(Material.GOLD_BOOTS);
		armorList.add(Material.CHAINMAIL_BOOTS);
		armorList.add(Material.LEATHER_LEGGINGS);
		armorList.add(Material.GOLD_HELMET);
		armorList.add(Material.CHAINMAIL_HELMET);
		armorList.add(Material.IRON_HELMET);
		armorList.add(Material.IRON_BOOTS);
		armorList.add(Material.LEATHER_CHESTPLATE);
		armorList.add(Material.GOLD_LEGGINGS);
		armorList.add(Material.DIAMOND_HELMET);
		armorList.add(Material.DIAMOND_BOOTS);
		armorList.add(Material.CHAINMAIL_LEGGINGS);
		armorList.add(Material.GOLD_CHESTPLATE);
		armorList.add(Material.CHAINMAIL_CHESTPLATE);
		armorList.add(Material.IRON_LEGGINGS);
		armorList.add(Material.IRON_CHESTPLATE);
		armorList.add(Material.DIAMOND_LEGGINGS);
		armorList.add(Material.DIAMOND_CHESTPLATE);

		ArrayList<Material> candidates = new ArrayList<>();
		ItemStack[] armor = player.getInventory().getArmorContents().clone();
		// Picks a slot from 0 to 3, indexing both the armor contents and the types array, whose
		// order runs boots, leggings, chestplate, helmet.
		int index = (int) (Math.random() * 4);
		String[] types = { "BOOTS", "LEGGINGS", "CHESTPLATE", "HELMET" };
		// A worn non-skull piece leads to offering a later piece of the same kind; an empty slot
		// offers every listed piece for that slot.
		if (armor[index] != null && (armor[index].getType() != Material.AIR) && !armor[index].getType().toString().contains("SKULL")) {
			// Only offer pieces of the same slot that come later in the list than the one worn
			for (int i = 0; i < armorList.size(); i++) {
				if (armorList.get(i) != armor[index].getType()) {
					continue;
				}
				for (int j = i + 1; j < armorList.size(); j++) {
					// split("_")[1] yields the slot word, so IRON_BOOTS gives BOOTS. Worn
					// LEATHER_BOOTS thus offers GOLD_BOOTS, CHAINMAIL_BOOTS, IRON_BOOTS and
					// DIAMOND_BOOTS.
					if (armor[index].getType().toString().contains(armorList.get(j).toString().split("_")[1])) {
						candidates.add(armorList.get(j));
					}
				}
				// Stops after the worn type's entry. If the worn type is not listed, candidates
				// stay empty and nothing is dropped.
				break;
			}
		} else {
			for (int i = 0; i < armorList.size(); i++) {
				if (armorList.get(i).toString().contains(types[index])) {
					candidates.add(armorList.get(i));
				}
			}
		}
		// Only the types that the config's ArmorTypes lists are offered.
		candidates.retainAll(Settings.armorTypes);

		// Nothing is dropped when the config's ArmorTypes left no candidate.
		if (candidates.size() > 0) {
			ItemStack stack = new ItemStack(candidates.get((int) (Math.random() * candidates.size())));
			// Durability is a random value from 1 to 36, which lets RemoveFakeTask tell the bait
			// apart by type plus durability.
			stack.setDurability((short) ((int) (Math.random() * 36) + 1));
			Location location = player.getLocation().clone();
			Item item = location.getWorld().dropItemNaturally(location, stack);
			// PickupListener reads this UUID to block other players from taking the item.
			item.setMetadata("aad", new FixedMetadataValue(plugin, player.getUniqueId()));
			// A zero delay lets the target pick the item up at once.
			item.setPickupDelay(0);
			for (Suspect suspect : AAD.suspects) {
				if (suspect.uuid.equals(player.getUniqueId())) {
					suspect.lastItem = stack.clone();
				}
			}
			// Five ticks give the pickup a window; after that the bait is removed whether or not
			// it was taken.
			Bukkit.getScheduler().runTaskLater(plugin, new RemoveItemTask(this, item), 5);
		}

	}

}
