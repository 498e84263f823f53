/*
 * Listens for player deaths and, when the BanOnDie config flag is on, temporarily bans the dead
 * player. It does this by running a tempban command as the server console, built from the
 * BanOnDieTime and BanOnDieMessage config values.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.Main;
import evdalor.rpgmanager.plugin.logandmessage.Brodcast;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

@SuppressWarnings("unused")
public class BanDie implements Listener {

    private final Main plugin;

    public BanDie(Main plugin){
        this.plugin = plugin;
        // Registering in the constructor means that creating an instance is what turns the
        // listener on; two instances would each handle every death.
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (plugin.getConfig().getBoolean("BanOnDie")) {
            // The ban is attempted only if at least one of the three named plugins is loaded;
            // otherwise an error is broadcast on each death and no command runs.
            if(Bukkit.getServer().getPluginManager().getPlugin("Essentials") == null &&
                    Bukkit.getServer().getPluginManager().getPlugin("AdvancedBan") == null &&
                    Bukkit.getServer().getPluginManager().getPlugin("BanManager") == null) {
                Brodcast.send(Brodcast.BrodcastLevel.ERROR, "BanOnDie option needs EssentialsX, AdvancedBan or BanManager!");
            } else {
                Player player = e.getEntity();
                String banTime = (String) plugin.getConfig().get("BanOnDieTime");
                String banMessage = (String)plugin.getConfig().get("BanOnDieMessage");
                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                // Example: a player named Steve, a time of 1d and a message Died give "tempban
                // Steve 1d Died"; a missing config value is joined in as the text null.
                String command = "tempban " + player.getName() + " " + banTime + " " + banMessage;
                Bukkit.dispatchCommand(console, command);
            }
        }
    }
}
