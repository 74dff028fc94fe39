/*
 * Keeps AAD.suspects in step with online players. A join adds a fresh Suspect, and a quit removes
 * every entry with that UUID.
 */
package unnamed;

import java.util.ArrayList;

import me.M4CE.AAD.AAD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

	AAD plugin;

	public JoinQuitListener(AAD plugin) {
		this.plugin = plugin;
	}

	@EventHandler()
	public void onJoin(PlayerJoinEvent event) {
		AAD.suspects.add(new Suspect(event.getPlayer().getUniqueId()));
	}

	@EventHandler()
	public void onQuit(PlayerQuitEvent event) {
		// Matches are collected first and removed after the loop, because removing from the
		// ArrayList while iterating would throw ConcurrentModificationException.
		ArrayList<Suspect> toRemove = new ArrayList<>();
		for (Suspect suspect : AAD.suspects) {
			if (suspect.uuid.equals(event.getPlayer().getUniqueId())) {
				toRemove.add(suspect);
			}
		}
		AAD.suspects.removeAll(toRemove);
	}

}
