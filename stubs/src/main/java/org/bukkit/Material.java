// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    REDSTONE_BLOCK, EMERALD_BLOCK, WHITE_TERRACOTTA, CRYING_OBSIDIAN, STONE, RED_BED,
    IRON_INGOT, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;

    public BlockData createBlockData() {
        return new BlockData(this);
    }
}
