// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {

    private PluginDescriptionFile description;
    private File dataFolder;
    private URLClassLoader loader;
    private FileConfiguration config;

    /** Called by the stand-in host when it loads the plugin from the loader's jar or folder. */
    public void init(PluginDescriptionFile description, File dataFolder, URLClassLoader loader) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.loader = loader;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public Command getCommand(String name) {
        // Any plugin's command is returned by exact label; Bukkit also matches aliases and gives
        // null for a command that belongs to another plugin.
        return getServer().commands.get(name);
    }

    /** Copies the jar's config.yml into the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = loader.findResource("config.yml").openStream()) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The data folder's config.yml over the jar's defaults, read once. */
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try (InputStream defaults = loader.findResource("config.yml").openStream()) {
                Map<String, Object> values = new HashMap<>(new Yaml().<Map<String, Object>>load(defaults));
                if (file.exists()) {
                    // Only top-level keys merge, so a section in the file replaces the jar's whole
                    // section, while Bukkit keeps the jar's values as defaults for each path.
                    values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
                }
                config = new FileConfiguration(values);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
