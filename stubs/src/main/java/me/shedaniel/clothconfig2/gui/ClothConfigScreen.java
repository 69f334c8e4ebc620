// Stand-in (stubs/) for Cloth Config's config screen: its title and entries; nothing drawn.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClothConfigScreen extends Screen {
    private final List<String> entries;

    public ClothConfigScreen(Component title, Screen parent, List<String> entries) {
        super(title);
        this.entries = entries;
    }

    public List<String> getEntries() {
        return entries;
    }
}
