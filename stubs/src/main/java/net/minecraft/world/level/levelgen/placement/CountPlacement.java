// Stand-in (stubs/) for Minecraft's CountPlacement: the origin, count times.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public record CountPlacement(int count) implements PlacementModifier {
    public static final MapCodec<CountPlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("count").forGetter(CountPlacement::count)
    ).apply(instance, CountPlacement::new));

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        // The count is a fixed int here, where the game samples an int provider.
        for (int i = 0; i < count; i++) output.accept(origin);
    }

    @Override
    public MapCodec<CountPlacement> codec() {
        return CODEC;
    }
}
