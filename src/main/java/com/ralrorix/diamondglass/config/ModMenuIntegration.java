/*
 * Gives Mod Menu a factory that builds the AutoConfig settings screen for
 * FabricDiamondGlassConfig, with the current screen as its parent.
 */
package com.ralrorix.diamondglass.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {

        // Calling get() builds a new screen each time Mod Menu invokes the factory.
        return parent -> AutoConfigClient.getConfigScreen(FabricDiamondGlassConfig.class, parent).get();
    }
}
