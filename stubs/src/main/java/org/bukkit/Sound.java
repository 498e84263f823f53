// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum Sound {
    BLOCK_METAL_BREAK, BLOCK_CHAIN_BREAK, BLOCK_BONE_BLOCK_BREAK
}
