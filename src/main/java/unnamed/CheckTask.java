package unnamed;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class CheckTask implements Runnable {
	int ticks;
	final ArmorChecker checker;

	CheckTask(ArmorChecker checker) {
		this.checker = checker;
		ticks = 0;
	}

	@Override
	public void run() {
		// Everyone is checked at the regular delay, or on every run where that delay is shorter;
		// suspicious players on every run
		if (ticks % Math.max(1, Settings.checkDelay / Math.max(1, Settings.suspiciousCheckDelay)) == 0) {
			for (Player player : Bukkit.getOnlinePlayers()) {
				this.checker.check(player);
			}
		} else {
			Player offline = null;
			for (Player player : checker.checkedPlayers) {
				if (player.isOnline()) {
					this.checker.check(player);
					continue;
				}
				// Only the last offline player found is removed on each run.
				offline = player;
			}
			checker.checkedPlayers.remove(offline);
		}
		ticks++;
	}
}
