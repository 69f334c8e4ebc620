// Stand-in (stubs/) for Minecraft's InSquarePlacement: a random column of the chunk.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public final class InSquarePlacement implements PlacementModifier {
    public static final MapCodec<InSquarePlacement> CODEC = MapCodec.unit(new InSquarePlacement());

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        output.accept(origin.offset(random.nextInt(16), 0, random.nextInt(16)));
    }

    @Override
    public MapCodec<InSquarePlacement> codec() {
        return CODEC;
    }
}
