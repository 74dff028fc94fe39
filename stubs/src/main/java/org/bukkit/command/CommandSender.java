// Stand-in for Bukkit's console sender: it prints the messages sent to it.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}
}
