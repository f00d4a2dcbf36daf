// Stand-in for the Bukkit API: what the server fires to listeners.
package org.bukkit.event;

public abstract class Event {
}
