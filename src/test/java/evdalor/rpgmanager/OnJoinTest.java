/*
 * Checks the notice ops get on joining, served by a local HTTP site that plays the update API for
 * resource 101419. The version lookup runs off the main thread, so tests poll the printed lines
 * instead of reading the join's output. A newer version gives a six-line starred box, the same
 * version one success line, and non-ops or JoinOpUpdateMessage: false get nothing.
 */
package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.Host;
import standin.UpdateSite;

class OnJoinTest {

    private HttpServer site;

    private Host startWithSite(String version, String config) throws Exception {
        site = UpdateSite.start(0, Map.of("101419", version));
        // UpdateCheckerV2 reads this property for its base URL, so lookups reach the local site on
        // the port the system picked.
        System.setProperty("rpgmanager.updateUrl", "http://127.0.0.1:" + site.getAddress().getPort() + "/legacy/update.php?resource=");
        return TestServer.start(config);
    }

    /** The lines sent to the player, after waiting for up to the given number of lines or two seconds. */
    private static List<String> linesTo(String player, int expected) throws InterruptedException {
        // Forty 50 ms waits give the two-second limit.
        for (int i = 0; i < 40 && linesTo(player).size() < expected; i++) {
            Thread.sleep(50);
        }
        return linesTo(player);
    }

    private static List<String> linesTo(String player) {
        // The copy is taken under Host.printed's lock, since the lookup thread may print while
        // this reads.
        synchronized (Host.printed) {
            return Host.printed.stream().filter(line -> line.startsWith("[to " + player + "]")).toList();
        }
    }

    @AfterEach
    void stopSite() {
        site.stop(0);
    }

    @Test
    void opJoinAgainstNewerVersionGetsOutdatedBox() throws Exception {
        try (Host host = startWithSite("9.9", "")) {
            host.run("join Alex op");
            List<String> lines = linesTo("Alex", 6);
            assertEquals(6, lines.size());
            assertTrue(lines.get(0).contains("*****") && lines.get(5).contains("*****"));
            assertEquals("[to Alex] §8[§b§lRPG§aManager§r] [§6§lWARNING§r§8] §fRPGManager is outdated!", lines.get(1));
            assertTrue(lines.get(2).endsWith("Newest version: 9.9"));
            assertTrue(lines.get(3).endsWith("Your version: 1.0"));
        }
    }

    @Test
    void opJoinAgainstOwnVersionIsUpToDate() throws Exception {
        try (Host host = startWithSite("1.0", "")) {
            host.run("join Alex op");
            assertEquals(List.of("[to Alex] §8[§b§lRPG§aManager§r] [§a§lSUCCESS§r§8] §fRPGManager is up to date!"), linesTo("Alex", 1));
        }
    }

    @Test
    void noNoticeForNonOpOrWhenSwitchedOff() throws Exception {
        try (Host host = startWithSite("9.9", "")) {
            host.run("join Bob");
            // An empty list here means no line arrived within two seconds.
            assertEquals(List.of(), linesTo("Bob", 1));
        }
        // startWithSite overwrites the site field, so the first site must be stopped here;
        // stopSite only reaches the second.
        site.stop(0);
        try (Host host = startWithSite("9.9", "JoinOpUpdateMessage: false\n")) {
            host.run("join Alex op");
            assertEquals(List.of(), linesTo("Alex", 1));
        }
    }
}
