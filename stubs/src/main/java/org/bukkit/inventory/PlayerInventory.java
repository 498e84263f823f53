// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Armour slots only: a full iron set, or all empty. */
public class PlayerInventory {

    private final boolean armored;

    public PlayerInventory(boolean armored) {
        this.armored = armored;
    }

    private ItemStack armour(Material type) {
        return armored ? new ItemStack(type, 1) : null;
    }

    public ItemStack getHelmet() {
        return armour(Material.IRON_HELMET);
    }

    public ItemStack getChestplate() {
        return armour(Material.IRON_CHESTPLATE);
    }

    public ItemStack getLeggings() {
        return armour(Material.IRON_LEGGINGS);
    }

    public ItemStack getBoots() {
        return armour(Material.IRON_BOOTS);
    }
}
