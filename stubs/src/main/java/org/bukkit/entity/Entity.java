// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

/** Every entity stands in the one world at 10.5, 64, -4.5. */
public class Entity {

    private final EntityType type;
    public boolean onGround = true;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return Bukkit.getServer().world;
    }

    public Location getLocation() {
        return new Location(getWorld(), 10.5, 64, -4.5);
    }

    public boolean isOnGround() {
        return onGround;
    }
}
