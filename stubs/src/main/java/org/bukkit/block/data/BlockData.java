// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {

    private final Material material;

    public BlockData(Material material) {
        this.material = material;
    }

    @Override
    public String toString() {
        return material.toString();
    }
}
