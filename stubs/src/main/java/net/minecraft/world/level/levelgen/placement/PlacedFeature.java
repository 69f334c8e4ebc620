// Stand-in (stubs/) for Minecraft's PlacedFeature: a feature and the placement modifiers that place it.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

public record PlacedFeature(Holder<Feature<?>> feature, List<PlacementModifier> placement) {
    /**
     * Takes only a string naming a configured feature, while Minecraft's codec also accepts a
     * feature written inline.
     */
    private static final Codec<Holder<Feature<?>>> FEATURE = json -> new Holder<>(Registries.CONFIGURED_FEATURE,
            ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.parse(json.getAsString())), Set.of());

    public static final MapCodec<PlacedFeature> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            FEATURE.fieldOf("feature").forGetter(PlacedFeature::feature),
            BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.byNameCodec()
                    .<PlacementModifier>dispatch("type", PlacementModifier::codec, codec -> codec)
                    .listOf().fieldOf("placement").forGetter(PlacedFeature::placement)
    ).apply(instance, PlacedFeature::new));

    /** Runs the origin through every modifier in turn, then places the feature at each position left. */
    public void place(WorldGenLevel level, ChunkGenerator generator, Biome biome, RandomSource random, BlockPos origin) {
        PlacementContext context = new PlacementContext(level, generator, biome, this);
        List<BlockPos> positions = List.of(origin);
        for (PlacementModifier modifier : placement) {
            List<BlockPos> next = new ArrayList<>();
            positions.forEach(pos -> modifier.modify(context, random, pos, next::add));
            positions = next;
        }
        positions.forEach(pos -> feature.value().place(level, generator, random, pos));
    }
}
