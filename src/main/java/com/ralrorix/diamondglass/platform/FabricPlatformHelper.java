/*
 * Exposes the Fabric config values to platform-neutral code through IPlatformHelper. Every
 * accessor reads one field through config(), which shares the static DiamondGlassFabric.config
 * field.
 */
package com.ralrorix.diamondglass.platform;

import com.ralrorix.diamondglass.DiamondGlassFabric;
import com.ralrorix.diamondglass.config.FabricDiamondGlassConfig;
import com.ralrorix.diamondglass.platform.services.IPlatformHelper;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

public class FabricPlatformHelper implements IPlatformHelper {

    private static FabricDiamondGlassConfig config() {
        // If nothing has set the shared field yet, this loads the config from its AutoConfig
        // holder and stores it, so later calls reuse that object.
        if (DiamondGlassFabric.config == null) {
            DiamondGlassFabric.config = AutoConfig.getConfigHolder(FabricDiamondGlassConfig.class).getConfig();
        }
        return DiamondGlassFabric.config;
    }

    @Override
    public int rarity() {
        return config().rarity;
    }

    @Override
    public int veinSize() {
        return config().veinSize;
    }

    @Override
    public int maxSpawnHeight() {
        return config().maxSpawnHeight;
    }

    @Override
    public int minSpawnHeight() {
        return config().minSpawnHeight;
    }

    @Override
    public boolean overworld() {
        return config().overworld;
    }

    @Override
    public boolean biomeDebugMode() {
        return config().biomeDebugMode;
    }

    @Override
    public List<String> whitelist() {
        // Returns the config's own list object rather than a copy, so callers that modify it
        // change the stored config.
        return config().whitelist;
    }

    @Override
    public List<String> blacklist() {
        return config().blacklist;
    }

}
