/*
 * When the NoSleep config flag is on, cancels right-clicks on beds so players cannot lie down in
 * them. It runs at the highest priority, so its cancellation comes after most other listeners have
 * handled the click.
 */
package evdalor.rpgmanager.events;

import evdalor.rpgmanager.Main;

import org.bukkit.block.Bed;
import org.bukkit.block.BlockState;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

@SuppressWarnings("unused")
public class NoSleep implements Listener {

    private final Main plugin;

    public NoSleep(Main plugin){
        this.plugin = plugin;
        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler (priority = EventPriority.HIGHEST)
    public void onBedClick(PlayerInteractEvent e){
        if(plugin.getConfig().getBoolean("NoSleep")) {
            try {
                // getClickedBlock returns null for clicks on air, and the resulting
                // NullPointerException is caught below to skip those events.
                BlockState blockState = e.getClickedBlock().getState();
                // Bed here is the block-state type, and the pattern variable is used for the
                // update call below.
                if (blockState instanceof Bed bed) {

                    String action = e.getAction().toString();
                    // Left-clicks and physical actions on a bed are let through; only a
                    // right-click on the block is cancelled.
                    if (action == "RIGHT_CLICK_BLOCK") {
                        e.setCancelled(true);
                    }

                    // Pushes the state back to the world; this is reached for every action on a
                    // bed, whether or not it was cancelled.
                    bed.update();
                }
            } catch (NullPointerException npe) {
                // no block was clicked
                return;
            }
        }
    }

}
