/*
 * Adds a data-defined set of placed features to a biome at one decoration step, but only for
 * biomes that pass the config filter in shouldGenerateIn. The step and the feature set come from
 * CODEC. The filter reads DGConfig's static lists and flags at the moment modify runs, so its
 * result depends on the config values in effect then.
 */
package com.ralrorix.diamondglass.world;

import com.ralrorix.diamondglass.Constants;
import com.ralrorix.diamondglass.config.DGConfig;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.codec.RegistryCodecs;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

public class DiamondSandBiomeModifier implements BiomeModifier {

    private final GenerationStep.Decoration step;
    private final HolderSet<PlacedFeature> features;

    public static final MapCodec<DiamondSandBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    GenerationStep.Decoration.CODEC.fieldOf("step").forGetter(m -> m.step),
                    RegistryCodecs.holderSet(Registries.PLACED_FEATURE)
                            .fieldOf("features").forGetter(m -> m.features)
            ).apply(instance, DiamondSandBiomeModifier::new)
    );

    public DiamondSandBiomeModifier(GenerationStep.Decoration step, HolderSet<PlacedFeature> features) {
        this.step = step;
        this.features = features;
    }

    @Override
    public void modify(RegistryAccess registries, Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Testing the phase first means shouldGenerateIn, and its debug logging, run only in the
        // ADD phase.
        if (phase == Phase.ADD && shouldGenerateIn(biome)) {
            for (Holder<PlacedFeature> feature : this.features) {
                builder.getGenerationSettings().addFeature(this.step, feature);
            }
        }
    }

    // --- Whitelist / Blacklist Logic ---
    private boolean shouldGenerateIn(Holder<Biome> biome) {
        // Get the biome ID string (e.g., "minecraft:plains")
        String name = biome.unwrapKey()
                .map(key -> key.identifier().toString())
                .orElse("unknown");

        // Check Blacklist
        if (DGConfig.blacklist.size() > 0 && DGConfig.blacklist.contains(name)) {
            if (DGConfig.biomeDebugMode) Constants.LOG.info(name + " is blacklisted.");
            // The blacklist wins, so a biome on both lists is rejected here before the whitelist
            // is consulted. A biome without a key is checked under the name "unknown".
            return false;
        }

        // Check Whitelist (if list is not empty and doesn't contain biome, return false)
        if (DGConfig.whitelist.size() > 0 && !DGConfig.whitelist.contains(name)) {
            if (DGConfig.biomeDebugMode) Constants.LOG.info(name + " is not whitelisted.");
            // An empty whitelist skips this check, so every biome that is not blacklisted goes on
            // to the overworld test.
            return false;
        }

        // This is logged before the overworld test, so it also appears for a biome that the
        // overworld flag or the IS_OVERWORLD tag then rejects, such as a Nether biome that is on
        // neither list.
        if (DGConfig.biomeDebugMode) {
            Constants.LOG.info("Generating diamond sand ore for " + name);
        }

        // Check Overworld config
        return DGConfig.overworld && biome.is(BiomeTags.IS_OVERWORLD);
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
