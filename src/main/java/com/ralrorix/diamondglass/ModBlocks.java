package com.ralrorix.diamondglass;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;

/**
 * The registered block instances, shared by both loaders. DiamondGlassNeoForge fills them in common
 * setup and DiamondGlassFabric right after registering the blocks; until then the lists are empty and
 * the fields null. Each list holds one block per DyeColor, in ordinal order.
 */
public class ModBlocks {

    public static final List<Block> GLASS = new ArrayList<>();
    public static final List<Block> PANE = new ArrayList<>();
    public static final List<Block> SLAB = new ArrayList<>();
    public static final List<Block> STAIR = new ArrayList<>();

    public static Block RAINBOW_GLASS, RAINBOW_PANE, RAINBOW_SLAB, RAINBOW_STAIR;
    public static Block DIAMOND_SAND;
    public static Block DIAMOND_SANDSTONE, DIAMOND_SANDSTONE_SMOOTH, DIAMOND_SANDSTONE_CHISELED;
    public static Block DIAMOND_SANDSTONE_SLAB, DIAMOND_SANDSTONE_SMOOTH_SLAB, DIAMOND_SANDSTONE_CHISELED_SLAB;
    public static Block DIAMOND_SANDSTONE_STAIR, DIAMOND_SANDSTONE_SMOOTH_STAIR, DIAMOND_SANDSTONE_CHISELED_STAIR;
}
