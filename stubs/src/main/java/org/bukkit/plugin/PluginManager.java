// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(JavaPlugin plugin, Listener listener, Method method, EventHandler info) {}

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	public List<JavaPlugin> getPlugins() { return new ArrayList<>(plugins); }

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (!plugins.remove(plugin)) return;
		handlers.removeIf(handler -> handler.plugin == plugin);
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are scanned; Bukkit also finds the class's own non-public handlers.
		for (Method method : listener.getClass().getMethods()) {
			EventHandler info = method.getAnnotation(EventHandler.class);
			if (info != null) handlers.add(new Handler(plugin, listener, method, info));
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values())
			for (Handler handler : handlers)
				if (handler.info.priority() == priority && handler.method.getParameterTypes()[0].isInstance(event)
						&& !(handler.info.ignoreCancelled() && event.isCancelled()))
					try {
						handler.method.invoke(handler.listener, event);
					} catch (ReflectiveOperationException e) {
						// An error stops dispatch here, while Bukkit logs it and calls the
						// remaining handlers.
						throw new RuntimeException(e);
					}
	}
}
