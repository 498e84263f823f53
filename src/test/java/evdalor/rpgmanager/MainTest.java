/*
 * Starts the server with no config file and checks that enabling logs the plugin, writes the
 * default config.yml (recognised by its RewardDropItem key) and binds /dexplode, whose missing
 * argument gets the plugin's usage error.
 */
package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import standin.Host;

class MainTest {

    @Test
    void enableSavesDefaultConfigAndHandsDexplodeToCommands() throws Exception {
        try (Host host = TestServer.start("")) {
            assertTrue(Host.printed.contains("Enabled RPGManager v1.0"));
            assertTrue(Files.readString(Path.of("plugins", "RPGManager", "config.yml")).contains("RewardDropItem:"));
            host.run("join Steve op");
            assertTrue(host.run("as Steve dexplode").contains("[to Steve] §8[§b§lRPG§aManager§r] [§c§lERROR§r§8] §fUsage: /dexplode <strength>"));
        }
    }
}
