package evdalor.rpgmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

class BloodEventTest {

    /**
     * Each stub entity stands at 10.5, 64.0, -4.5, so every effect line ends with this position.
     */
    private static final String AT = " at 10.5, 64.0, -4.5";
    /**
     * HitBloodSoundLoudness 3 shows as volume 3.0; pitch stays 1.0.
     */
    private static final String METAL = "sound BLOCK_METAL_BREAK volume 3.0 pitch 1.0" + AT;

    @Test
    void hitPlayerBleedsLessInFullArmour() throws Exception {
        try (Host host = TestServer.start("HitBloodSoundLoudness: 3\n")) {
            host.run("join Bob");
            host.run("join Arm armored");
            assertEquals(List.of("particle BLOCK_CRACK x100" + AT + " offsets 0.0, 1.5, 0.0 data REDSTONE_BLOCK", METAL), host.run("hit Bob"));
            assertEquals(List.of("particle BLOCK_CRACK x50" + AT + " offsets 0.0, 1.5, 0.0 data REDSTONE_BLOCK",
                    "particle CRIT x10" + AT + " offsets 1.0, 1.5, 0.0",
                    METAL, "sound BLOCK_CHAIN_BREAK volume 3.0 pitch 1.0" + AT), host.run("hit Arm"));
        }
    }

    @Test
    void hitEffectFollowsEntityType() throws Exception {
        try (Host host = TestServer.start("HitBloodSoundLoudness: 3\n")) {
            assertEquals(List.of("particle BLOCK_DUST x100" + AT + " offsets 0.0, 1.5, 0.0 data WHITE_TERRACOTTA",
                    "sound BLOCK_BONE_BLOCK_BREAK volume 3.0 pitch 1.0" + AT), host.run("hit SKELETON"));
            assertEquals(List.of(), host.run("hit ARMOR_STAND"));
            assertEquals(List.of(METAL, "particle BLOCK_CRACK x100" + AT + " offsets 0.3, 1.5, 0.3 data REDSTONE_BLOCK"), host.run("hit ZOMBIE"));
        }
    }

    @Test
    void hitFlagsSwitchBloodAndSoundOff() throws Exception {
        try (Host host = TestServer.start("Blood: false\n")) {
            assertEquals(List.of(), host.run("hit ZOMBIE"));
        }
        try (Host host = TestServer.start("HitBloodSound: false\n")) {
            assertEquals(List.of("particle BLOCK_CRACK x100" + AT + " offsets 0.3, 1.5, 0.3 data REDSTONE_BLOCK"), host.run("hit ZOMBIE"));
        }
    }

    @Test
    void deathOnGroundLeavesPuddle() throws Exception {
        try (Host host = TestServer.start("")) {
            // The puddle sits 0.2 blocks off in x and z (10.5 to 10.3, -4.5 to -4.7) in dark red
            // dust; a death with the air flag leaves none.
            assertEquals(List.of("particle REDSTONE x50 at 10.3, 64.0, -4.7 offsets -0.3, 0.0, -0.3 data colour 128,0,0 size 2.0"), host.run("kill ZOMBIE"));
            assertEquals(List.of(), host.run("kill ZOMBIE air"));
        }
        try (Host host = TestServer.start("DeathBloodPuddle: false\n")) {
            assertEquals(List.of(), host.run("kill ZOMBIE"));
        }
    }

    @Test
    void onlyExampleDevGetsDebugBanner() throws Exception {
        try (Host host = TestServer.start("")) {
            // The banner gives plugin.yml's version and the stub's fixed Bukkit version between
            // two one-space lines.
            assertEquals(List.of("ExampleDev joined the game", "[to ExampleDev]  ", "[to ExampleDev] §cSomeThings Debug Message",
                    "[to ExampleDev] §aThis server is using the SomeThings plugin version 1.0!",
                    "[to ExampleDev] §aserver version: 1.20.4-R0.1-SNAPSHOT (stand-in)", "[to ExampleDev]  "), host.run("join ExampleDev"));
            assertEquals(List.of("Steve joined the game"), host.run("join Steve"));
        }
    }
}
