// Stand-in for Bukkit's chat colours: each one is a colour code that the console strips.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String text) {
		// This strips any character after §; Bukkit strips only valid codes.
		return text.replaceAll("\u00a7.", "");
	}
}
