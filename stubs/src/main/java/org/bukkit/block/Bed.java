// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.block;

public class Bed extends BlockState {
}
