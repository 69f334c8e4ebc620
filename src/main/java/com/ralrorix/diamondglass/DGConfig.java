/*
 * Holds the diamond sand generation settings (Y range, count per chunk, vein size, an overworld
 * switch and a biome whitelist) that AutoConfig stores under the name "diamondglass".
 */
package com.ralrorix.diamondglass;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "diamondglass")
public class DGConfig implements ConfigData {

    public int diaSandMinYLevel = 20;
    public int diaSandMaxYLevel = 64;
    public int diaSandPerChunk = 20;
    public int diaSandVeinSize = 7;
    public boolean diaSandInOverworld = true;

    public List<String> biomeWhitelist = new ArrayList<String>();

}
