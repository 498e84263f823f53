/*
 * Kills zombies and checks the drops: with RewardDrop on, each drop is one iron ingot at the
 * entity's position and a death drops from RewardDropMin up to but not including RewardDropMax of
 * them; with it off, none.
 */
package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import standin.Host;

class RewardDropTest {

    private static List<String> drops(Host host) throws Exception {
        return host.run("kill ZOMBIE").stream().filter(line -> line.startsWith("drop ")).toList();
    }

    @Test
    void deathDropsItemFromMinToBelowMaxTimes() throws Exception {
        try (Host host = TestServer.start("RewardDrop: true\nRewardDropMin: 2\nRewardDropMax: 5\n")) {
            Set<Integer> counts = new HashSet<>();
            // Sixty deaths make missing any of the counts 2, 3 or 4 very unlikely.
            for (int i = 0; i < 60; i++) {
                List<String> drops = drops(host);
                assertEquals(Set.of("drop IRON_INGOT x1 at 10.5, 64.0, -4.5"), Set.copyOf(drops));
                counts.add(drops.size());
            }
            assertEquals(Set.of(2, 3, 4), counts);
        }
        try (Host host = TestServer.start("RewardDrop: false\n")) {
            assertEquals(List.of(), drops(host));
        }
    }
}
