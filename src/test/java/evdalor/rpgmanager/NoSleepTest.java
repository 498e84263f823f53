/*
 * With NoSleep on, only a right click on a bed block is cancelled, while a left click on a bed, a
 * right click on stone and one in air pass; with NoSleep off even a right click on a bed passes.
 */
package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

class NoSleepTest {

    @Test
    void onlyRightClickOnBedIsCancelled() throws Exception {
        try (Host host = TestServer.start("NoSleep: true\n")) {
            host.run("join Steve");
            assertEquals(List.of("cancelled"), host.run("click Steve RED_BED RIGHT_CLICK_BLOCK"));
            assertEquals(List.of("allowed"), host.run("click Steve RED_BED LEFT_CLICK_BLOCK"));
            assertEquals(List.of("allowed"), host.run("click Steve STONE RIGHT_CLICK_BLOCK"));
            assertEquals(List.of("allowed"), host.run("click Steve AIR RIGHT_CLICK_AIR"));
        }
        try (Host host = TestServer.start("NoSleep: false\n")) {
            host.run("join Steve");
            assertEquals(List.of("allowed"), host.run("click Steve RED_BED RIGHT_CLICK_BLOCK"));
        }
    }
}
