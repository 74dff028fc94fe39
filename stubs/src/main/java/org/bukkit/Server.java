// Stand-in for a Bukkit server: one world, the players in it, a tick counter, and a console
// program that reads its lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	final List<Player> players = new ArrayList<>();
	final World world = new World();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Takes join NAME [op] [autoarmor], quit NAME, wear NAME MATERIAL, inv NAME, tick N and stop;
	 * any other line is a console command.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		server.pluginManager.enablePlugins();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			// Bukkit's console has no join, quit, wear, inv or tick; these lines drive the players
			// and the clock here.
			switch (words[0]) {
			case "join" -> server.join(words[1], Arrays.asList(words).contains("op"), Arrays.asList(words).contains("autoarmor"));
			case "quit" -> {
				Player player = server.player(words[1]);
				server.pluginManager.callEvent(new PlayerQuitEvent(player));
				player.online = false;
			}
			case "wear" -> {
				Material type = Material.valueOf(words[2]);
				PlayerInventory inventory = server.player(words[1]).getInventory();
				ItemStack[] armor = inventory.getArmorContents();
				armor[type.name().contains("SKULL") ? 3 : type.armorSlot()] = new ItemStack(type);
				inventory.setArmorContents(armor);
			}
			case "inv" -> {
				PlayerInventory inventory = server.player(words[1]).getInventory();
				StringBuilder slots = new StringBuilder(words[1] + " armor " + Arrays.toString(inventory.getArmorContents()) + " inventory");
				for (int slot = 0; slot < 36; slot++) {
					if (inventory.getItem(slot) != null) {
						slots.append(" " + slot + "=" + inventory.getItem(slot));
					}
				}
				System.out.println(slots);
			}
			case "tick" -> {
				for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) {
					server.tick();
				}
			}
			default -> Bukkit.dispatchCommand(server.console, line);
			}
		}
		server.pluginManager.disablePlugins();
	}

	Player player(String name) {
		return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElseThrow();
	}

	/** A player who joins again is a new Player object, as on a server, at the end of the join order. */
	void join(String name, boolean op, boolean autoArmor) {
		players.removeIf(player -> player.getName().equals(name));
		Player player = new Player(name, new Location(world));
		player.op = op;
		player.autoArmor = autoArmor;
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	void tick() {
		scheduler.tick();
		world.tick();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.autoArmor) {
				putOnArmor(player);
			}
		}
	}

	/** What an auto-armor client does: it puts on each armor piece whose slot is empty. */
	void putOnArmor(Player player) {
		PlayerInventory inventory = player.getInventory();
		ItemStack[] armor = inventory.getArmorContents();
		for (int slot = 0; slot < 36; slot++) {
			ItemStack item = inventory.getItem(slot);
			int armorSlot = item == null ? -1 : item.getType().armorSlot();
			if (armorSlot >= 0 && (armor[armorSlot] == null || armor[armorSlot].getType() == Material.AIR)) {
				armor[armorSlot] = item;
				inventory.setItem(slot, null);
				System.out.println(player.getName() + " puts on " + item);
			}
		}
		inventory.setArmorContents(armor);
	}
}
