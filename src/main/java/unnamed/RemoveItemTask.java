/*
 * Runs 5 ticks after a bait drop and removes the item entity, whether or not it was picked up.
 */
package unnamed;

import org.bukkit.entity.Item;

class RemoveItemTask implements Runnable {
	final ArmorChecker checker;
	private final Item item;

	RemoveItemTask(ArmorChecker checker, Item item) {
		this.checker = checker;
		this.item = item;
	}

	@Override
	public void run() {
		if (this.item != null) {
			this.item.remove();
		}
	}
}
