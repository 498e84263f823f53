/*
 * Sends a level-prefixed message to a single player, using the same prefixes as the broadcast
 * formatter; '&' codes inside the message itself are translated too, since it is concatenated
 * before translation.
 */
package evdalor.rpgmanager.plugin.logandmessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PrivateMessage {

    public enum PrivateMessageLevel {
        ERROR,
        WARNING,
        INFO,
        SUCCESS,
        OUTLINE,
        DEBUG,
        NEWLINE
    }

    public static void send(PrivateMessageLevel level, Player player, String message) {
        // Returns before the player is touched, so a null player with a null message raises
        // nothing.
        if (message == null) return;

        // A null level, or a null player with any non-null message, throws NullPointerException.
        switch (level) {
            case ERROR:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&c&lERROR&r&8] &f" + message));
                break;
            case WARNING:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&6&lWARNING&r&8] &f" + message));
                break;
            case INFO:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&e&lINFO&r&8] &f" + message));
                break;
            case SUCCESS:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&b&lRPG&aManager&r] [&a&lSUCCESS&r&8] &f" + message));
                break;
            case OUTLINE:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "[&b&lRPG&aManager&r] &7" + message));
                break;
            case DEBUG:
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "[&b&lRPG&aManager&r] &7&o" + message));
                break;
            case NEWLINE:
                // NEWLINE sends an empty line and discards the message, which still must be
                // non-null to get here.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                break;
        }
    }
}
