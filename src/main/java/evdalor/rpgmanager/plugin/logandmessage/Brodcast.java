/*
 * Broadcasts a message to every online player with a prefix chosen by level, translating '&'
 * colour codes in both the prefix and the message text into chat colours.
 */
package evdalor.rpgmanager.plugin.logandmessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Brodcast {

    public enum BrodcastLevel {
        ERROR,
        WARNING,
        INFO,
        SUCCESS,
        OUTLINE,
        DEBUG,
        NEWLINE
    }

    public static void send(BrodcastLevel level, String message) {
        // A null message sends nothing, even for NEWLINE, which ignores the message.
        if (message == null) return;

        // A null level throws NullPointerException at the switch.
        switch (level) {
            case ERROR:
                // The four tagged levels share the same layout and differ only in the tag word and
                // its colour code.
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&c&lERROR&r&8] &f" + message));
                break;
            case WARNING:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&6&lWARNING&r&8] &f" + message));
                break;
            case INFO:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&e&lINFO&r&8] &f" + message));
                break;
            case SUCCESS:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&a&lSUCCESS&r&8] &f" + message));
                break;
            case OUTLINE:
                // OUTLINE and DEBUG drop the level tag; DEBUG adds &o to italicise the grey text.
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "[&b&lRPG&aManager&r] &7" + message));
                break;
            case DEBUG:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "[&b&lRPG&aManager&r] &7&o" + message));
                break;
            case NEWLINE:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ""));
                break;
        }
    }
}
