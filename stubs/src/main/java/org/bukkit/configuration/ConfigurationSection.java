// Stand-in for Bukkit's settings.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	private final Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) { this.values = values; }

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	/**
	 * The deep flag is ignored and only top-level keys come back, unlike Bukkit, which lists
	 * nested paths when deep is true.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public ConfigurationSection options() { return this; }
	public ConfigurationSection copyDefaults(boolean copy) { return this; }

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : null;
	}
}
