// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public final class Color {

    public static final Color GREEN = fromRGB(0, 128, 0);
    public static final Color GRAY = fromRGB(128, 128, 128);
    public static final Color PURPLE = fromRGB(128, 0, 128);

    private final int red, green, blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * No range check; Bukkit's fromRGB throws for values outside 0-255.
     */
    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    @Override
    public String toString() {
        return red + "," + green + "," + blue;
    }
}
