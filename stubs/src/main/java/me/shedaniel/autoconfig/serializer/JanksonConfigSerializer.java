// Stand-in (stubs/) for Cloth Config's AutoConfig JanksonConfigSerializer: the public fields, in
// config/<name>.json5, through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        // Relative to the working directory in this stub, while Cloth Config puts the file in
        // Fabric's config directory.
        this.path = Path.of("config", definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) throws SerializationException {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        if (!Files.exists(path)) return createDefault();
        try {
            return jankson.fromJson(jankson.load(path.toFile()), configClass);
        } catch (IOException | SyntaxError e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
