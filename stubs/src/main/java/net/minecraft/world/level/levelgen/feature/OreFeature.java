// Stand-in (stubs/) for Minecraft's OreFeature: a vein of up to size blocks, walked from the origin,
// replacing the target blocks it meets.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class OreFeature extends Feature<OreFeature> {
    public static final MapCodec<OreFeature> CODEC = makeCodec(OreFeature::new);

    private final List<BlockReplacement> targets;
    private final int size;
    private final float discardChanceOnAirExposure;

    public OreFeature(List<BlockReplacement> targets, int size, float discardChanceOnAirExposure) {
        this.targets = targets;
        this.size = size;
        this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    protected static <F extends OreFeature> MapCodec<F> makeCodec(Function3<List<BlockReplacement>, Integer, Float, F> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                BlockReplacement.CODEC.listOf().fieldOf("targets").forGetter((F f) -> ((OreFeature) f).targets),
                Codec.INT.fieldOf("size").forGetter((F f) -> ((OreFeature) f).size),
                Codec.FLOAT.fieldOf("discard_chance_on_air_exposure").forGetter((F f) -> ((OreFeature) f).discardChanceOnAirExposure)
        ).apply(instance, factory));
    }

    @Override
    public MapCodec<OreFeature> codec() {
        return CODEC;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        boolean placed = false;
        BlockPos pos = origin;
        // This walks size random steps of at most one block per axis, and a step may stay in
        // place, whereas the game fills blobs along a line. This stub never reads
        // discardChanceOnAirExposure.
        for (int i = 0; i < size; i++) {
            for (BlockReplacement target : targets) {
                if (level.getBlockState(pos).getBlock() == target.target()) {
                    placed |= level.setBlock(pos, target.replacement().defaultBlockState(), 2);
                    break;
                }
            }
            pos = pos.offset(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
        }
        return placed;
    }
}
