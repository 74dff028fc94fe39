/*
 * Handles bait pickups. Items without "aad" metadata pass untouched, other players are blocked,
 * and the target's pickup schedules RemoveFakeTask to inspect the player's armor shortly after.
 */
package unnamed;

import me.M4CE.AAD.AAD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickupListener implements Listener {
	AAD plugin;

	public PickupListener(AAD plugin) {
		this.plugin = plugin;
	}

	@EventHandler()
	public void onPickup(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		Item item = event.getItem();
		if (!item.hasMetadata("aad")) {
			return;
		}
		// Compares against the UUID stored by ArmorChecker.check.
		if (!player.getUniqueId().equals(item.getMetadata("aad").get(0).value())) {
			event.setCancelled(true);
			return;
		}
		// When hotbar checks are prevented, the normal pickup is cancelled and the stack is placed
		// by hand.
		if (Settings.preventHotbarCheck) {
			event.setCancelled(true);
			// Put the bait into the first free main inventory slot, skipping the hotbar
			for (int i = 9; i <= 35; i++) {
				if (event.getPlayer().getInventory().getItem(i) == null) {
					event.getPlayer().getInventory().setItem(i, event.getItem().getItemStack());
					// Setting i to 36 ends the loop after the first empty slot. If no slot is
					// free, the bait is still removed from the ground.
					i = 36;

				}
			}
			event.getItem().remove();
		}
		// The delay is 3 plus a random value below 3, cast to long, giving 3, 4 or 5 ticks.
		Bukkit.getScheduler().runTaskLater(this.plugin, new RemoveFakeTask(this, player), (long) (3 + Math.random() * 3));
	}
}
