/*
 * Builds one instance of every Diamond Glass block directly with constructors and keeps them in
 * public static lists and fields, without touching any registry. blockKey only forms an identifier
 * in the block registry. The colored lists are filled one color at a time in ordinal order, so
 * index n in each list is the same color.
 */
package com.ralrorix.diamondglass;

import com.ralrorix.diamondglass.block.BasicBlock;
import com.ralrorix.diamondglass.block.BasicSlab;
import com.ralrorix.diamondglass.block.BasicStair;
import com.ralrorix.diamondglass.block.DiamondGlassBlock;
import com.ralrorix.diamondglass.block.DiamondGlassPane;
import com.ralrorix.diamondglass.block.DiamondGlassSlab;
import com.ralrorix.diamondglass.block.DiamondGlassStair;
import com.ralrorix.diamondglass.block.DiamondSandBlock;
import com.ralrorix.diamondglass.block.RainbowGlassBlock;
import com.ralrorix.diamondglass.block.RainbowPane;
import com.ralrorix.diamondglass.block.RainbowSlab;
import com.ralrorix.diamondglass.block.RainbowStair;
import com.ralrorix.diamondglass.config.BlockSettings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;

/**
 * Block construction. {@link #createBlocks()} builds every instance once and stores it in the
 * lists and fields below; it does not register them.
 */
public class InitBlocks {

    /** Hardness of the glass blocks. */
    public static final float GLASS_HARDNESS = 6.0F;
    /** Explosion resistance matching obsidian. */
    public static final float OBSIDIAN_RESISTANCE = 1200.0F;

    // Populated by createBlocks().
    public static final List<Block> GLASS = new ArrayList<>();
    public static final List<Block> PANE = new ArrayList<>();
    public static final List<Block> SLAB = new ArrayList<>();
    public static final List<Block> STAIR = new ArrayList<>();

    /**
     * These fields stay null until createBlocks runs.
     */
    public static Block rainbowGlass, rainbowPane, rainbowSlab, rainbowStair;
    public static Block diamondSand;
    public static Block diamondSandstone, diamondSandstoneSmooth, diamondSandstoneChiseled;
    public static Block diamondSandstoneSlab, diamondSandstoneSmoothSlab, diamondSandstoneChiseledSlab;
    public static Block diamondSandstoneStair, diamondSandstoneSmoothStair, diamondSandstoneChiseledStair;

    /** Build every block instance once. Does not register them. */
    public static void createBlocks() {
        // One pass per color builds all four shapes, so GLASS, PANE, SLAB and STAIR each grow by
        // one per color and share indexes. After one call each list holds 16 entries, and a second
        // call would append another 16.
        for (DyeColor color : DyeColor.values()) {
            GLASS.add(new DiamondGlassBlock(color));
            PANE.add(new DiamondGlassPane(color));
            SLAB.add(new DiamondGlassSlab(color));
            STAIR.add(new DiamondGlassStair(color));
        }
        rainbowGlass = new RainbowGlassBlock();
        rainbowPane = new RainbowPane();
        rainbowSlab = new RainbowSlab();
        rainbowStair = new RainbowStair();

        // Diamond Sand.
        diamondSand = new DiamondSandBlock();

        // Diamond Sandstone set.
        diamondSandstone = new BasicBlock("diamondsandstone", BlockSettings.sandstoneHardness(), BlockSettings.sandstoneResistance());
        // Smooth and chiseled sandstone use the same BlockSettings hardness and resistance as
        // plain sandstone.
        diamondSandstoneSmooth = new BasicBlock("diamondsandstonesmooth", BlockSettings.sandstoneHardness(), BlockSettings.sandstoneResistance());
        diamondSandstoneChiseled = new BasicBlock("diamondsandstonechiseled", BlockSettings.sandstoneHardness(), BlockSettings.sandstoneResistance());
        diamondSandstoneSlab = new BasicSlab("diamondsandstoneslab");
        diamondSandstoneSmoothSlab = new BasicSlab("diamondsandstonesmoothslab");
        diamondSandstoneChiseledSlab = new BasicSlab("diamondsandstonechiseledslab");
        // The stairs are built after the full sandstone blocks because each one takes its finished
        // base block as an argument. On the first call, moving these lines above their base blocks
        // would pass null.
        diamondSandstoneStair = new BasicStair("diamondsandstonestairs", diamondSandstone);
        diamondSandstoneSmoothStair = new BasicStair("diamondsandstonesmoothstairs", diamondSandstoneSmooth);
        diamondSandstoneChiseledStair = new BasicStair("diamondsandstonechiseledstairs", diamondSandstoneChiseled);
    }

    /** ResourceKey for a block in the mod's namespace. */
    public static ResourceKey<Block> blockKey(String name) {
        // For example, blockKey("diamondsand") gives the key diamondglass:diamondsand in the block
        // registry.
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("diamondglass", name));
    }
}
