// Stand-in (stubs/) for NeoForge's BiomeGenerationSettingsBuilder.
package net.neoforged.neoforge.common.world;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder {
    private final Biome biome;

    public BiomeGenerationSettingsBuilder(Biome biome) {
        this.biome = biome;
    }

    public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
        // Step ignored: one feature list, unlike NeoForge's list per step.
        biome.features().add(feature);
        return this;
    }
}
