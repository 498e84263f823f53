package evdalor.rpgmanager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import standin.Host;

/** Starts the stand-in server with the built plugin (target/classes), its config.yml written first. */
final class TestServer {

    static Host start(String config) throws Exception {
        Path file = Path.of("plugins", "RPGManager", "config.yml");
        Files.deleteIfExists(file);
        if (!config.isEmpty()) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        return new Host(List.of(Path.of("classes")));
    }
}
