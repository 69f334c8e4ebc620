package com.ralrorix.diamondglass;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The tests run in target/test-run, where the loaders read and write config/. Each test class starts
 * from its own config files.
 */
final class GameDir {

    private GameDir() {}

    /** Deletes config/, then writes each given file name and content pair into it. */
    static void config(String... namesAndContents) throws IOException {
        Path config = Path.of("config");
        if (Files.exists(config)) {
            try (Stream<Path> files = Files.walk(config)) {
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(file);
            }
        }
        Files.createDirectories(config);
        for (int i = 0; i < namesAndContents.length; i += 2) {
            Files.writeString(config.resolve(namesAndContents[i]), namesAndContents[i + 1]);
        }
    }
}
