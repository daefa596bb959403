// Stand-in for Bukkit's chat colours.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only two of Bukkit's colours exist in this stub.
	 */
	AQUA('b'), GRAY('7');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		Pattern codes = Pattern.compile(Pattern.quote(String.valueOf(alt)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE);
		return codes.matcher(text).replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
