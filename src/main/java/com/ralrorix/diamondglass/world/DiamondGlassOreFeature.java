package com.ralrorix.diamondglass.world;

import com.ralrorix.diamondglass.config.DGConfig;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.BlockReplacement;
import net.minecraft.world.level.levelgen.feature.OreFeature;

/**
 * OreFeature whose vein size is taken from DGConfig on every generation, so the configured
 * vein size is enforced live. The underlying feature is built with the same targets and
 * discard chance this feature was constructed with.
 */
public class DiamondGlassOreFeature extends OreFeature {
    /**
     * The codec reuses the constructor. The decoded size reaches the superclass, but placement
     * uses the config size instead.
     */
    public static final MapCodec<DiamondGlassOreFeature> CODEC = makeCodec(DiamondGlassOreFeature::new);

    private final List<BlockReplacement> targets;
    private final float discard;
    private OreFeature configured;
    /**
     * -1 never equals a clamped size, so the first call always builds a feature.
     */
    private int configuredSize = -1;

    public DiamondGlassOreFeature(List<BlockReplacement> targetStates, int size, float discardChanceOnAirExposure) {
        super(targetStates, size, discardChanceOnAirExposure);
        this.targets = targetStates;
        this.discard = discardChanceOnAirExposure;
    }

    // Rebuild the underlying vanilla OreFeature only when the configured size changes.
    private OreFeature forConfiguredSize() {
        // The config vein size is clamped to 0 to 64, so a configured 100 builds a size-64 vein.
        int size = Mth.clamp(DGConfig.veinSize, 0, 64);
        OreFeature f;
        synchronized (this) {
            f = this.configured;
            if (f == null || this.configuredSize != size) {
                f = new OreFeature(this.targets, size, this.discard);
                this.configured = f;
                this.configuredSize = size;
            }
        }
        return f;
    }

    @Override
    public MapCodec<OreFeature> codec() {
        // The double cast widens the generic type to the one OreFeature declares.
        return (MapCodec<OreFeature>)(Object)CODEC;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        // Live rarity roll per attempt.
        if (random.nextInt(100) <= DGConfig.rarity) {
            // nextInt(100) yields 0 to 99, so a rarity of 9 passes 10 of 100 attempts. A rarity of
            // 99 or more always passes, and a negative one never does.
            return forConfiguredSize().place(level, chunkGenerator, random, origin);
        }
        return false;
    }
}
