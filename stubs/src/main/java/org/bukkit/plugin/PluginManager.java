// Stand-in for the Bukkit API, written from ChatBox's calls: finds the @EventHandler methods of
// listeners and hands them events in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Listener listener, Method method, EventHandler info) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	/**
	 * The plugin argument is ignored here, while Bukkit refuses a disabled plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods count here, but Bukkit also finds private @EventHandler methods.
		for (Method m : listener.getClass().getMethods()) {
			EventHandler info = m.getAnnotation(EventHandler.class);
			if (info != null && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				handlers.add(new Handler(listener, m, info));
		}
	}

	/**
	 * Hands the event to each handler of its type, LOWEST first; a handler that ignores cancelled
	 * events is skipped once one is cancelled.
	 */
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Handler h : new ArrayList<>(handlers)) {
				if (h.info.priority() != priority || !h.method.getParameterTypes()[0].isInstance(event))
					continue;
				if (h.info.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled())
					continue;
				try {
					h.method.invoke(h.listener, event);
				} catch (InvocationTargetException | IllegalAccessException ex) {
					Logger.getLogger("Server").log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + h.listener.getClass().getName(), ex);
				}
			}
		}
	}
}
