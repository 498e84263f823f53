package evdalor.rpgmanager.plugin.web;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Looks up the latest version of a resource on Spigot's update API. The system property
 * rpgmanager.updateUrl replaces the API's base URL; the resource id is appended to it.
 */
public class UpdateCheckerV2 {

    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateCheckerV2(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * The lookup runs off the main thread; the consumer gets the first word of the answer. A
     * failed lookup is only logged.
     */
    public void CheckUpdate2(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            String baseUrl = System.getProperty("rpgmanager.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=");
            try (InputStream inputStream = new URL(baseUrl + this.resourceId).openStream(); Scanner scanner = new Scanner(inputStream)) {
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                plugin.getLogger().warning("Cannot look for updates: " + exception);
            }
        });
    }
}
