// Stand-in for a Minecraft server, which cannot be had here: loads plugins and turns console lines into events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host extends Server implements AutoCloseable {

    /** Every printed line, for tests to read. */
    public static final List<String> printed = Collections.synchronizedList(new ArrayList<>());

    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        try (Host host = new Host(Arrays.stream(args).map(Path::of).toList())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
                try {
                    host.run(line.trim());
                } catch (Exception e) {
                    print("Error in '" + line + "': " + e.getCause());
                }
            }
        }
        System.exit(0);
    }

    public static synchronized void print(String line) {
        System.out.println(line);
        printed.add(line);
    }

    /** Loads each plugin (its plugin.yml gives name, main class, version and commands) and enables it. */
    @SuppressWarnings("unchecked")
    public Host(List<Path> pluginPaths) throws Exception {
        printed.clear();
        for (Path path : pluginPaths) {
            URLClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, Host.class.getClassLoader());
            Map<String, Object> yml;
            try (InputStream in = loader.findResource("plugin.yml").openStream()) {
                yml = new Yaml().load(in);
            }
            String name = (String) yml.get("name");
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
            plugin.init(new PluginDescriptionFile(name, String.valueOf(yml.get("version"))), new File("plugins", name), loader);
            ((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of()))
                    .forEach((label, command) -> commands.put(label, new Command(label, String.valueOf(command.get("usage")))));
            getPluginManager().plugins.put(name, plugin);
            plugins.add(plugin);
            // Each plugin is enabled as soon as it loads, in argument order, while a Bukkit server
            // loads every plugin first, sorts them by dependencies and then enables them.
            onMainThread(() -> {
                plugin.onEnable();
                return null;
            });
            print("Enabled " + name + " v" + plugin.getDescription().getVersion());
        }
    }

    /** Runs one console line on the main thread and returns the lines it printed there. */
    public List<String> run(String line) throws Exception {
        return onMainThread(() -> {
            int from = printed.size();
            handle(line);
            synchronized (printed) {
                return List.copyOf(printed.subList(from, printed.size()));
            }
        });
    }

    private <T> T onMainThread(Callable<T> task) throws Exception {
        return mainThread.submit(task).get();
    }

    private void handle(String line) {
        String[] words = line.split(" ");
        List<String> flags = List.of(words).subList(Math.min(2, words.length), words.length);
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(words[1], flags.contains("op"), flags.contains("armored"));
                players.put(words[1], player);
                print(words[1] + " joined the game");
                getPluginManager().callEvent(new PlayerJoinEvent(player));
            }
            case "hit" -> getPluginManager().callEvent(new EntityDamageEvent(entity(words[1])));
            case "kill" -> {
                Entity entity = entity(words[1]);
                entity.onGround = !flags.contains("air");
                getPluginManager().callEvent(entity instanceof Player player ? new PlayerDeathEvent(player) : new EntityDeathEvent(entity));
            }
            case "click" -> {
                // Every clicked block sits at 10, 64, -5, while a real server reports the position
                // of the block that was clicked.
                Block block = words[2].equals("AIR") ? null : new Block(Material.valueOf(words[2]), 10, 64, -5);
                PlayerInteractEvent event = new PlayerInteractEvent(Action.valueOf(words[3]), block);
                getPluginManager().callEvent(event);
                print(event.isCancelled() ? "cancelled" : "allowed");
            }
            case "as" -> dispatchCommand(players.get(words[1]), line.split(" ", 3)[2]);
            case "plugin" -> getPluginManager().plugins.put(words[1], new Plugin() {
            });
            default -> dispatchCommand(getConsoleSender(), line);
        }
    }

    private Entity entity(String typeOrName) {
        return players.containsKey(typeOrName) ? players.get(typeOrName) : new Entity(EntityType.valueOf(typeOrName));
    }

    /** Disables the plugins and stops the main thread; tasks not yet run are dropped. */
    @Override
    public void close() throws Exception {
        // Plugins are disabled in the order they were enabled, while Bukkit disables them in
        // reverse order.
        for (JavaPlugin plugin : plugins) {
            onMainThread(() -> {
                plugin.onDisable();
                return null;
            });
            print("Disabled " + plugin.getDescription().getName());
        }
        mainThread.shutdownNow();
    }
}
