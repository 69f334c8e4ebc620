// Stand-in (stubs/) for Cloth Config's AutoConfig: one holder for each registered config class.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {}

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        if (HOLDERS.containsKey(configClass)) throw new IllegalStateException("Config already registered: " + configClass);
        // Without @Config, the factory is handed null here, while Cloth Config's register throws
        // at once.
        ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.create(configClass.getAnnotation(Config.class), configClass));
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) throw new IllegalStateException("Config not registered: " + configClass);
        return holder;
    }
}
