/*
 * Handles the dexplode command for operators, parsing a strength argument and creating an
 * explosion at the player's own location.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.plugin.logandmessage.PrivateMessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class Commands implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders and non-op players get false, which makes Bukkit show the command's
        // usage text.
        if (!(sender instanceof Player player)) {
            return false;
        }

        if (!player.isOp()) {
            return false;
        }

        if(cmd.getName().equalsIgnoreCase("dexplode")){
            if(args.length >= 1) {
                try {
                    // NumberFormatException extends IllegalArgumentException, so input such as abc
                    // lands in the catch and shows the usage message; any extra arguments are
                    // ignored.
                    int strength = Integer.parseInt(args[0]);
                    player.getLocation().getWorld().createExplosion(player.getLocation(), strength);
                } catch (IllegalArgumentException e) {
                    PrivateMessage.send(PrivateMessage.PrivateMessageLevel.ERROR, player, "Usage: /dexplode <strength>");
                }
            } else {
                PrivateMessage.send(PrivateMessage.PrivateMessageLevel.ERROR, player, "Usage: /dexplode <strength>");
            }
        }
        // Any other command routed to this executor also returns true, without doing anything.
        return true;
    }
}
