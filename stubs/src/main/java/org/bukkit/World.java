// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

import standin.Host;

/** Prints one line for each effect, with what and where. */
public class World {

    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, T data) {
        spawnParticle(particle, location.x, location.y, location.z, count, offsetX, offsetY, offsetZ, data);
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, null);
    }

    /**
     * Data of any type is printed; Bukkit throws when it does not match the particle's data type.
     */
    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, T data) {
        Host.print("particle " + particle + " x" + count + " at " + x + ", " + y + ", " + z
                + " offsets " + offsetX + ", " + offsetY + ", " + offsetZ + (data == null ? "" : " data " + data));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Host.print("sound " + sound + " volume " + volume + " pitch " + pitch + " at " + location);
    }

    public void createExplosion(Location location, float power) {
        Host.print("explosion power " + power + " at " + location);
    }

    public void dropItem(Location location, ItemStack item) {
        Host.print("drop " + item + " at " + location);
    }
}
