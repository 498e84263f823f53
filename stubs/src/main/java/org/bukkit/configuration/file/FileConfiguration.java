// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Flat config.yml values, as read by JavaPlugin.getConfig(). */
public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    /** Reads Bukkit's serialized form: "==: org.bukkit.inventory.ItemStack", type and amount (default 1). */
    public ItemStack getItemStack(String path) {
        if (get(path) instanceof Map<?, ?> item && ItemStack.class.getName().equals(item.get("=="))) {
            return new ItemStack(Material.valueOf((String) item.get("type")), item.get("amount") instanceof Integer amount ? amount : 1);
        }
        return null;
    }
}
