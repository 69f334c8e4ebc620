// Stand-in (stubs/) for Minecraft's BiomeFilter: only where the biome generates this placed feature.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public final class BiomeFilter implements PlacementModifier {
    public static final MapCodec<BiomeFilter> CODEC = MapCodec.unit(new BiomeFilter());

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        // This uses the context's biome, not the biome at the origin as the game does, and matches
        // the feature by identity.
        if (context.biome().features().stream().anyMatch(holder -> holder.value() == context.feature())) {
            output.accept(origin);
        }
    }

    @Override
    public MapCodec<BiomeFilter> codec() {
        return CODEC;
    }
}
