package com.ralrorix.diamondglass;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-side wiring. Registers the NeoForge ConfigurationScreen as this mod's
 * config screen.
 *
 * Only called on the client dist.
 */
public final class DiamondGlassClient {

    private DiamondGlassClient() {}

    /**
     * Registers ConfigurationScreen::new as this mod's config-screen factory. The mod constructor
     * calls this only when the dist is client.
     */
    public static void init(ModContainer container) {
        // "mods" → Diamond Glass → config button → ConfigurationScreen
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                ConfigurationScreen::new
        );
    }
}
