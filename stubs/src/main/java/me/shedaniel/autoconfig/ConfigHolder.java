// Stand-in (stubs/) for Cloth Config's AutoConfig ConfigHolder: the loaded config; on registration the
// file is read, or written with the defaults where it is missing.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigHolder<T extends ConfigData> {
    private static final Logger LOG = LoggerFactory.getLogger("AutoConfig");

    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        if (load()) {
            save();
        } else {
            config = serializer.createDefault();
        }
    }

    public T getConfig() {
        return config;
    }

    /** False, and the config left as it was, when the file can't be read. */
    public boolean load() {
        try {
            config = serializer.deserialize();
            return true;
        } catch (ConfigSerializer.SerializationException e) {
            LOG.error("Failed to load config", e);
            return false;
        }
    }

    public void save() {
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            LOG.error("Failed to save config", e);
        }
    }
}
