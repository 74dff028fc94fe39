// Stand-in for Bukkit's scheduler: tasks run on the server's tick counter.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	long currentTick;
	final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(Map.entry(currentTick + delay, task));
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		runTaskLater(plugin, new Runnable() {
			@Override
			public void run() {
				task.run();
				runTaskLater(plugin, this, period);
			}
		}, delay);
	}

	/** Runs, in the order they were scheduled, the tasks that are due on the next tick. */
	public void tick() {
		currentTick++;
		for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
			if (task.getKey() <= currentTick) {
				tasks.remove(task);
				task.getValue().run();
			}
		}
	}
}
