/*
 * Drops a random number of a configured item where any entity dies, if the RewardDrop flag is set;
 * constructing it registers the listener.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.Main;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class RewardDrop implements Listener {

    private final Main plugin;

    public RewardDrop(Main plugin) {
        this.plugin = plugin;
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }


    @EventHandler
    public void onDeath(final EntityDeathEvent e) {

        if (this.plugin.getConfig().getBoolean("RewardDrop")) {
            Location loc = e.getEntity().getLocation();
            // requireNonNull throws a NullPointerException here if RewardDropItem is absent from
            // the config.
            ItemStack rewardItem = new ItemStack(Objects.requireNonNull(this.plugin.getConfig().getItemStack("RewardDropItem")));
            int max = this.plugin.getConfig().getInt("RewardDropMax");
            int min = this.plugin.getConfig().getInt("RewardDropMin");

            // Range is min to max minus one: min 1, max 4 gives 1, 2 or 3; equal bounds give min.
            int randomInt = (int) (Math.random() * (max - min)) + min;

            for (int i = 0; i < randomInt; ++i) {
                e.getEntity().getWorld().dropItem(loc, rewardItem);
            }
        }
    }
}
