// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

    private final Material type;
    private final int x, y, z;

    public Block(Material type, int x, int y, int z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    /** A bed's state is a Bed. */
    public BlockState getState() {
        return type != null && type.name().endsWith("_BED") ? new Bed() : new BlockState();
    }
}
