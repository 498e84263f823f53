package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

class CommandsTest {

    @Test
    void opGetsExplosionAtOwnPosition() throws Exception {
        try (Host host = TestServer.start("")) {
            host.run("join Steve op");
            assertEquals(List.of("explosion power 4.0 at 10.5, 64.0, -4.5"), host.run("as Steve dexplode 4"));
        }
    }

    @Test
    void badStrengthNonOpAndConsoleGetUsage() throws Exception {
        try (Host host = TestServer.start("")) {
            host.run("join Steve op");
            host.run("join Bob");
            assertEquals(List.of("[to Steve] §8[§b§lRPG§aManager§r] [§c§lERROR§r§8] §fUsage: /dexplode <strength>"), host.run("as Steve dexplode abc"));
            // The bare line is the command's usage, which the stub sends when the executor returns
            // false, here for a non-op and the console.
            assertEquals(List.of("[to Bob] /dexplode <strength>"), host.run("as Bob dexplode 4"));
            assertEquals(List.of("CONSOLE issued server command: /dexplode 4", "[to CONSOLE] /dexplode <strength>"), host.run("dexplode 4"));
        }
    }
}
