// Stand-in for the Bukkit API, written from ChatBox's calls: marks a class whose @EventHandler
// methods receive events.
package org.bukkit.event;

public interface Listener {
}
