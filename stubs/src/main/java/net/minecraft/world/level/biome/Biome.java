// Stand-in (stubs/) for Minecraft's Biome: only the placed features it generates.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Biome {
    private final List<Holder<PlacedFeature>> features = new ArrayList<>();

    public List<Holder<PlacedFeature>> features() {
        return features;
    }
}
