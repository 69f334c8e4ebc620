package com.ralrorix.diamondglass.world;

import com.ralrorix.diamondglass.config.DGConfig;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Ore-vein placement that reads the min/max spawn height from DGConfig on every generation.
 * The effective bounds are recomputed for the level on each placement attempt.
 */
public final class ConfigHeightPlacement implements PlacementModifier {
    /**
     * This is a stateless singleton. The unit codec stores no fields, so all bounds come from
     * DGConfig at placement time.
     */
    public static final ConfigHeightPlacement INSTANCE = new ConfigHeightPlacement();

    public static final MapCodec<ConfigHeightPlacement> CODEC = MapCodec.unit(INSTANCE);

    private ConfigHeightPlacement() {}

    @Override
    public void modify(PlacementContext context, RandomSource random, BlockPos origin, Consumer<BlockPos> output) {
        // Clamp user input to the build height and to a valid min<=max, whatever people type.
        int min = Math.min(DGConfig.minSpawnHeight, DGConfig.maxSpawnHeight);
        int max = Math.max(DGConfig.minSpawnHeight, DGConfig.maxSpawnHeight);
        int bottom = context.getLevel().getMinY();
        int top = context.getLevel().getMaxY();
        // For example, min -80 and max 20 in a level spanning -64 to 319 give a roll in -64 to 20.
        // Swapped inputs of 20 and -80 give the same range.
        min = Mth.clamp(min, bottom, top);
        max = Mth.clamp(max, bottom, top);
        // Exactly one position is produced per origin, and its x and z are kept.
        output.accept(origin.atY(Mth.randomBetweenInclusive(random, min, max)));
    }

    @Override
    public MapCodec<ConfigHeightPlacement> codec() {
        return CODEC;
    }
}
