// Stand-in (stubs/) for NeoForge's ModConfig: a spec and the file under config/ that it reads and writes.
package net.neoforged.fml.config;

import java.nio.file.Path;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String fileName) {
    public Path path() {
        return Path.of("config", fileName);
    }

    public void load() {
        spec.load(path());
    }

    public enum Type { COMMON, STARTUP }
}
