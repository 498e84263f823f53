// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.command;

import standin.Host;

public interface CommandSender {

    String getName();

    default void sendMessage(String message) {
        Host.print("[to " + getName() + "] " + message);
    }
}
