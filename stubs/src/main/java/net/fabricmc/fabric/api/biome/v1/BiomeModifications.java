// Stand-in (stubs/) for Fabric API's BiomeModifications: records the features added, and applies them
// to a biome when the stand-in world is created.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {}

    /**
     * This stub only records the addition, while Fabric applies it to the matching biomes as a
     * server loads them.
     */
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> placedFeature) {
        ADDITIONS.add(new Addition(selector, step, placedFeature));
    }

    /** The features added, as step and placed feature. */
    public static List<String> additions() {
        return ADDITIONS.stream().map(addition -> addition.step() + " " + addition.feature().identifier()).toList();
    }

    public static void apply(Holder<Biome> biome) {
        BiomeSelectionContext context = new BiomeSelectionContext() {
            @Override
            public ResourceKey<Biome> getBiomeKey() {
                return biome.unwrapKey().orElseThrow();
            }

            @Override
            public boolean hasTag(TagKey<Biome> tag) {
                return biome.is(tag);
            }
        };
        for (Addition addition : ADDITIONS) {
            if (addition.selector().test(context)) {
                // The feature is appended to one list whatever the step, which is kept only for
                // additions(), unlike Fabric's per-step feature lists.
                biome.value().features().add(new Holder<>(Registries.PLACED_FEATURE, addition.feature(), Set.of()));
            }
        }
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                            ResourceKey<PlacedFeature> feature) {}
}
