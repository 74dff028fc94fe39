/*
 * Runs after a bait pickup and looks up the player's Suspect. Worn armor matching lastItem's type
 * and durability is cleared, and each such piece counts a violation. The first inventory stack
 * matching type, durability and item meta is removed. A detection resets missedChecks and adds the
 * player to checkedPlayers; otherwise missedChecks rises and at 5 the player is dropped from that
 * list.
 */
package unnamed;

import me.M4CE.AAD.AAD;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class RemoveFakeTask implements Runnable {
	final PickupListener listener;
	private final Player player;

	RemoveFakeTask(PickupListener listener, Player player) {
		this.listener = listener;
		this.player = player;
	}

	@Override
	public void run() {

		for (Suspect suspect : AAD.suspects) {
			if (!suspect.getUuid().equals(player.getUniqueId())) {
				continue;
			}
			boolean detected = false;

			// A worn bait piece means it was equipped automatically
			ItemStack[] oldArmor = this.player.getInventory().getArmorContents().clone();
			ItemStack[] armor = this.player.getInventory().getArmorContents().clone();
			for (ItemStack itemStack : armor) {
				// Wearing a piece with the bait's exact type and its random durability means the
				// pickup was equipped automatically.
				if (itemStack != null && itemStack.getType() == suspect.getLastItem().getType() && itemStack.getDurability() == suspect.getLastItem().getDurability()) {
					suspect.addViolation();
					detected = true;
					// The piece is cleared in the copied array, which is then written back below.
					itemStack.setType(Material.AIR);
				}
			}

			if (!oldArmor.equals(armor)) {
				this.player.getInventory().setArmorContents(armor);
				this.player.updateInventory();
			}

			ItemStack[] oldInv = this.player.getInventory().getContents().clone();
			ItemStack[] inv = this.player.getInventory().getContents().clone();
			for (int i = 0; i < inv.length; i++) {
				// Only the first matching stack is cleared, then the loop stops.
				if (inv[i] == null || !(inv[i].getType() == suspect.getLastItem().getType() && inv[i].getDurability() == suspect.getLastItem().getDurability() && inv[i].getItemMeta().equals(suspect.getLastItem().getItemMeta()))) {
					continue;
				}
				inv[i] = null;
				break;
			}

			if (!oldInv.equals(inv)) {
				this.player.getInventory().setContents(inv);
			}

			if (detected) {
				suspect.missedChecks = 0;
				if (!ArmorChecker.checkedPlayers.contains(player)) {
					ArmorChecker.checkedPlayers.add(player);
				}
			} else {
				suspect.missedChecks++;
				// For example, five runs in a row without a detection drop the player from
				// checkedPlayers, while any detection resets the count to 0.
				if (suspect.missedChecks >= 5) {
					ArmorChecker.checkedPlayers.remove(player);
				}
			}
		}
	}
}
