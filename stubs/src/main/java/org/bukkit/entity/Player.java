// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final boolean op;
    private final PlayerInventory inventory;

    public Player(String name, boolean op, boolean armored) {
        super(EntityType.PLAYER);
        this.name = name;
        this.op = op;
        this.inventory = new PlayerInventory(armored);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Op status is fixed at creation here; a real player's can change.
     */
    public boolean isOp() {
        return op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
