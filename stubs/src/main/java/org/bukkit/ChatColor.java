// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum ChatColor {
    RED('c'),
    GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Turns altColorChar followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orxA-FK-ORX])", "\u00A7$1");
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
