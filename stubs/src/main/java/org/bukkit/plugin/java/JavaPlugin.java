// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final String name = (String) new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
	private final File file = new File("plugins/" + name, "config.yml");
	private final Map<String, Object> settings = new LinkedHashMap<>();

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger(name); }

	public ConfigurationSection getConfig() {
		if (settings.isEmpty()) try {
			// Jar defaults are merged straight into the settings, so saveConfig writes them even
			// without copyDefaults(true), unlike Bukkit, which keeps defaults apart.
			merge(settings, new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			if (file.exists()) merge(settings, new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new ConfigurationSection(settings);
	}

	public void saveDefaultConfig() {
		if (!file.exists()) saveConfig();
	}

	public void saveConfig() {
		getConfig();
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(settings));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> into, Map<?, ?> from) {
		from.forEach((key, value) -> {
			Object old = into.get(key.toString());
			into.put(key.toString(), value instanceof Map<?, ?> map
					? merge(old instanceof Map ? (Map<String, Object>) old : new LinkedHashMap<>(), map) : value);
		});
		return into;
	}
}
