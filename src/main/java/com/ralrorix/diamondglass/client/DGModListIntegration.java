/*
 * Supplies the mod-list menu with a config screen: the returned factory builds the AutoConfig
 * screen for DGConfig, with the calling screen as its parent.
 */
package com.ralrorix.diamondglass.client;

import com.ralrorix.diamondglass.DGConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class DGModListIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(DGConfig.class, parent).get();
    }


}
