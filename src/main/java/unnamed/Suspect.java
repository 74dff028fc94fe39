/*
 * Tracks detection state per player: a violation count, a copy of the last bait item, and missed
 * checks. addViolation alerts the console and players who hold AAD.notify or are op when the count
 * is exactly 3. At 5, and at every violation after that, it schedules a FlagTask 3 to 5 ticks
 * later along with the alerts; a count of 4 sends no message.
 */
package unnamed;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Suspect {

	int violations = 0;
	ItemStack lastItem = null;
	UUID uuid;
	int missedChecks = 0;

	public Suspect(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getUuid() {
		return this.uuid;
	}

	public void addViolation() {
		violations++;
		if (violations == 3) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "" + Bukkit.getPlayer(this.uuid).getName() + " might be using AutoArmor" + " (VL " + violations + ")");
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (player.hasPermission("AAD.notify") || player.isOp()) {
					player.sendMessage(ChatColor.YELLOW + Bukkit.getPlayer(this.uuid).getName() + " might be using AutoArmor" + " (VL " + violations + ")");
				}
			}
		} else if (violations >= 5) {
			// Each violation from 5 onward schedules one more FlagTask.
			Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("AAD"), new FlagTask(this), (long) (3 + Math.random() * 3));
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "" + Bukkit.getPlayer(this.uuid).getName() + " might be using AutoArmor" + " (VL " + violations + ")");
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (player.hasPermission("AAD.notify") || player.isOp()) {
					player.sendMessage(ChatColor.YELLOW + Bukkit.getPlayer(this.uuid).getName() + " might be using AutoArmor" + " (VL " + violations + ")");
				}
			}
		}
	}

	public void setLastItem(ItemStack itemStack) {
		lastItem = itemStack;
	}

	public ItemStack getLastItem() {
		return lastItem;
	}
}
