/*
 * When JoinOpUpdateMessage is on, each operator who joins is told, shortly after joining, whether
 * the running plugin version matches the version reported by an update check. The result arrives
 * through a callback that compares the two version strings ignoring case. It then sends either one
 * success line or a framed block of warnings.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.Main;
import evdalor.rpgmanager.plugin.logandmessage.PrivateMessage;
import evdalor.rpgmanager.plugin.web.UpdateCheckerV2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

@SuppressWarnings("unused")
public class OnJoin implements Listener {

    private final Main plugin;

    public OnJoin(Main plugin){
        this.plugin = plugin;
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onOpJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        if(plugin.getConfig().getBoolean("JoinOpUpdateMessage")) {
            if (player.isOp()) {
                // A delay of 20 ticks, one second at the normal tick rate, before the check
                // starts.
                Bukkit.getScheduler().runTaskLater(plugin, () -> {
                    // A new checker is built on each operator join, with this number passed as its
                    // identifier argument.
                    UpdateCheckerV2 updater = new UpdateCheckerV2(plugin, 101419);
                    // All messages are sent inside this callback, so the operator sees nothing
                    // unless the checker calls it with a version.
                    updater.CheckUpdate2(version -> {

                        // This is a plain string match ignoring case, not a numeric comparison.
                        // For example, 1.2.0 against 1.2.0 is up to date, but 1.2 against 1.2.0
                        // counts as outdated, and so does a local build newer than the reported
                        // one.
                        if (plugin.getDescription().getVersion().equalsIgnoreCase(version)) {
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.SUCCESS, player, "RPGManager is up to date!");
                        } else {
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.OUTLINE, player, "***********************************************");
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.WARNING, player, "RPGManager is outdated!");
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.WARNING, player, "Newest version: " + version);
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.WARNING, player, "Your version: " + plugin.getDescription().getVersion());
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.WARNING, player, "Please Update Here: https://www.spigotmc.org/resources/rpgmanager.101419/");
                            PrivateMessage.send(PrivateMessage.PrivateMessageLevel.OUTLINE, player, "**********************************************");
                        }
                    });
                }, 20L);
            }
        }
    }

}
