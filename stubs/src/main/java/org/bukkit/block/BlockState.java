// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.block;

public class BlockState {

    public boolean update() {
        return true;
    }
}
