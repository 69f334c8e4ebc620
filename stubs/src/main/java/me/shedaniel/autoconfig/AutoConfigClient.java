// Stand-in (stubs/) for Cloth Config's AutoConfigClient: a config screen with an entry for each public field.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AutoConfigClient {
    private AutoConfigClient() {}

    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        return () -> {
            T config = AutoConfig.getConfigHolder(configClass).getConfig();
            List<String> entries = new ArrayList<>();
            try {
                // Each entry is only name = value text for a public instance field, where Cloth
                // Config builds editable widgets.
                for (Field field : configClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) entries.add(field.getName() + " = " + field.get(config));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String name = configClass.getAnnotation(Config.class).name();
            return new ClothConfigScreen(Component.translatable("text.autoconfig." + name + ".title"), parent, entries);
        };
    }
}
