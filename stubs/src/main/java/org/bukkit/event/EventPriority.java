// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.event;

/** Handlers run in this order. */
public enum EventPriority {
    NORMAL, HIGHEST
}
