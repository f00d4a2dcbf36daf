// Stand-in for the Bukkit API, written from ChatBox's calls: marks a method that receives an event.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;

	/**
	 * When true, the method does not receive an event that is already cancelled.
	 */
	boolean ignoreCancelled() default false;
}
