/*
 * With BanOnDie on, a player's death broadcasts an error until a ban plugin is present, then has
 * the console run tempban with the configured time and message; with the default config no tempban
 * runs.
 */
package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Host;

class BanDieTest {

    private static final String NO_BAN_PLUGIN = "[broadcast] §8[§b§lRPG§aManager§r] [§c§lERROR§r§8] §fBanOnDie option needs EssentialsX, AdvancedBan or BanManager!";

    @Test
    void deathRunsTempbanWhenBanPluginInstalled() throws Exception {
        try (Host host = TestServer.start("BanOnDie: true\nBanOnDieTime: 2h\nBanOnDieMessage: Rest in peace\n")) {
            host.run("join Steve");
            assertTrue(host.run("kill Steve").contains(NO_BAN_PLUGIN));
            // A plugin registered under the name Essentials is enough to count as a ban plugin.
            host.run("plugin Essentials");
            assertTrue(host.run("kill Steve").contains("CONSOLE issued server command: /tempban Steve 2h Rest in peace"));
        }
    }

    @Test
    void noBanWhenSwitchedOff() throws Exception {
        try (Host host = TestServer.start("")) {
            host.run("join Steve");
            host.run("plugin Essentials");
            assertFalse(host.run("kill Steve").stream().anyMatch(line -> line.contains("tempban")));
        }
    }
}
