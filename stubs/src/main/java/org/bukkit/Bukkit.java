// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitScheduler;

import standin.Host;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static void broadcastMessage(String message) {
        Host.print("[broadcast] " + message);
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.dispatchCommand(sender, commandLine);
    }

    public static String getBukkitVersion() {
        // Fixed string here; Bukkit reports the running server's version.
        return "1.20.4-R0.1-SNAPSHOT (stand-in)";
    }
}
