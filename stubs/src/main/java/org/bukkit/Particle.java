// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum Particle {
    BLOCK_CRACK, BLOCK_DUST, CRIT, REDSTONE;

    public static class DustOptions {

        private final Color color;
        private final float size;

        /**
         * No null check on color, which Bukkit rejects.
         */
        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        @Override
        public String toString() {
            return "colour " + color + " size " + size;
        }
    }
}
