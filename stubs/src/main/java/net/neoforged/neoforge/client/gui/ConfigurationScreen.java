// Stand-in (stubs/) for NeoForge's ConfigurationScreen: its title and the config files it edits; nothing drawn.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final List<String> files;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        super(Component.literal(container.getDisplayName() + " configuration"));
        this.files = container.getConfigs().stream().map(config -> config.path().toString()).toList();
    }

    public List<String> getFiles() {
        return files;
    }
}
