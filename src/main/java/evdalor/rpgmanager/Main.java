/*
 * Enables the plugin by writing the default config.yml if none exists, starting its event
 * listeners and handing /dexplode to Commands.
 */
package evdalor.rpgmanager;

import evdalor.rpgmanager.events.BanDie;
import evdalor.rpgmanager.events.BloodEvent;
import evdalor.rpgmanager.events.Commands;
import evdalor.rpgmanager.events.NoSleep;
import evdalor.rpgmanager.events.OnJoin;
import evdalor.rpgmanager.events.RewardDrop;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Each listener registers itself in its constructor, so each is created once.
        new BloodEvent(this);
        new BanDie(this);
        new OnJoin(this);
        new NoSleep(this);
        new RewardDrop(this);
        // getCommand gives null unless plugin.yml declares dexplode, so that declaration must stay
        // there.
        getCommand("dexplode").setExecutor(new Commands());
    }
}
