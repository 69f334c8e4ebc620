package com.ralrorix.diamondglass.config;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Worldgen settings on Fabric. AutoConfig stores these public fields in config/diamondglass.json5;
 * the initial values are the defaults, the same as in DGConfig. DiamondGlassFabric copies them into
 * DGConfig at start and on every reload.
 */
@Config(name = "diamondglass")
public class FabricDiamondGlassConfig implements ConfigData {

    public int rarity = 6;
    public int veinSize = 7;
    public int maxSpawnHeight = 64;
    public int minSpawnHeight = 20;

    public boolean overworld = true;
    public boolean biomeDebugMode = false;

    /**
     * Biome ids such as minecraft:plains. An empty list turns off that filter.
     */
    public List<String> whitelist = new ArrayList<>();
    public List<String> blacklist = new ArrayList<>();
}
