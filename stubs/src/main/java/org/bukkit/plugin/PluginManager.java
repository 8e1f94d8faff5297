// Stand-in for Bukkit's plugin manager: registers listeners and hands each event to the handlers that take it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	/** Host: fire an event, as the game would. */
	public void callEvent(Event event) {
		for (Object[] h : handlers) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
				continue;
			}
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException("Could not pass " + event.getClass().getSimpleName() + " to " + m, e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
