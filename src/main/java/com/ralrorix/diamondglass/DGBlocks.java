/*
 * Creates the mod's blocks and registers each one, together with a class_1747 item wrapping it,
 * under the "diamondglass" namespace. The sand, sandstone and rainbow blocks are built as static
 * fields when the class loads. The four dyed families are only constructed inside register(), so
 * the glassBlocks, glassStairs, glassSlabs and glassPanes arrays hold nulls until register() has
 * run. register() pairs every block entry in class_2378.field_11146 with an item entry in
 * class_2378.field_11142 under the same path. getBlockItem reads DiamondGlass.glassTab at the
 * moment each item is built.
 */
package com.ralrorix.diamondglass;

import com.ralrorix.diamondglass.blocks.BasicPane;
import com.ralrorix.diamondglass.blocks.BasicStair;
import com.ralrorix.diamondglass.blocks.DiamondGlassBlock;
import com.ralrorix.diamondglass.blocks.DiamondGlassPane;
import com.ralrorix.diamondglass.blocks.DiamondGlassSlab;
import com.ralrorix.diamondglass.blocks.DiamondGlassStair;

import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2346;
import net.minecraft.class_2368;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class DGBlocks {

    //Diamond Sand
    public static final class_2248 diamondSand = new class_2346(class_4970.class_2251.method_9637(class_3614.field_15916).method_36557(0.5F).method_36558(1200).method_9626(class_2498.field_11526));
    /**
     * The three sandstone variants share identical settings and differ only by the identifier
     * paths given to them in register().
     */
    public static final class_2248 diamondSandstone = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F));
    public static final class_2248 diamondSandstoneSmooth = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F));
    public static final class_2248 diamondSandstoneChiseled = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F));
    /**
     * Each stair takes the default state (method_9564) of its base block, so the base field must
     * be declared above it: static initializers run top to bottom, and a stair declared first
     * would dereference a still-null field.
     */
    public static final class_2248 diamondSandstoneStair = new BasicStair(diamondSandstone.method_9564());
    public static final class_2248 diamondSandstoneSmoothStair = new BasicStair(diamondSandstoneSmooth.method_9564());
    public static final class_2248 diamondSandstoneChiseledStair = new BasicStair(diamondSandstoneChiseled.method_9564());
    /**
     * The slabs build their own settings instead of reusing the sandstone blocks', and they add
     * method_22488, which the full sandstone blocks do not call.
     */
    public static final class_2248 diamondSandstoneSlab = new class_2482(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F).method_22488());
    public static final class_2248 diamondSandstoneSmoothSlab = new class_2482(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F).method_22488());
    public static final class_2248 diamondSandstoneChiseledSlab = new class_2482(class_4970.class_2251.method_9637(class_3614.field_15914).method_36558(0.8F).method_36557(0.8F).method_22488());
    /**
     * This settings chain is repeated in DiamondGlassBlock, DiamondGlassPane, DiamondGlassSlab,
     * DiamondGlassStair, BasicPane and rainbowSlab, so a change here must be copied there to keep
     * rainbow and dyed glass alike.
     */
    public static final class_2248 rainbowGlass = new class_2368(class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));
    /**
     * BasicPane carries its own fixed settings, so nothing from rainbowGlass is passed in.
     */
    public static final class_2248 rainbowPane = new BasicPane();
    /**
     * BasicStair copies rainbowGlass's settings through method_9630 on the block behind this
     * state, rather than restating them as rainbowSlab does.
     */
    public static final class_2248 rainbowStairs = new BasicStair(rainbowGlass.method_9564());
    public static final class_2248 rainbowSlab = new class_2482(class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));

    /**
     * Sized by the count of class_1767 constants and indexed by each constant's position in
     * values(), so index i in all four arrays refers to the same color.
     */
    public static DiamondGlassBlock[] glassBlocks = new DiamondGlassBlock[class_1767.values().length];
    public static DiamondGlassStair[] glassStairs = new DiamondGlassStair[class_1767.values().length];
    public static DiamondGlassSlab[] glassSlabs = new DiamondGlassSlab[class_1767.values().length];
    public static DiamondGlassPane[] glassPanes = new DiamondGlassPane[class_1767.values().length];


    /**
     * Meant to run once, because each call constructs fresh instances, overwrites the array slots
     * and repeats every registration under the same identifiers.
     */
    public static void register() {

        //initialize and register glass blocks
        for (int i = 0; i < class_1767.values().length; i++){
            // The block is built first because its default state is the base state of the same
            // color's stair on the next line.
            glassBlocks[i] = new DiamondGlassBlock(class_1767.values()[i]);
            glassStairs[i] = new DiamondGlassStair(class_1767.values()[i], glassBlocks[i].method_9564());
            glassSlabs[i] = new DiamondGlassSlab(class_1767.values()[i]);
            glassPanes[i] = new DiamondGlassPane(class_1767.values()[i]);

            // Paths come from each object's name field: for a color whose method_7792 gives "red",
            // the four paths are "diamondglass_red", "diamondglassstairs_red",
            // "diamondglassslab_red" and "diamondglasspane_red".
            class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", glassBlocks[i].name), glassBlocks[i]);
            class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", glassStairs[i].name), glassStairs[i]);
            class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", glassSlabs[i].name), glassSlabs[i]);
            class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", glassPanes[i].name), glassPanes[i]);
            // The items reuse the paths of the blocks they wrap, so each item shares its block's
            // identifier in the other registry; each getBlockItem call makes a new item instance.
            class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", glassBlocks[i].name), getBlockItem(glassBlocks[i]));
            class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", glassStairs[i].name), getBlockItem(glassStairs[i]));
            class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", glassSlabs[i].name), getBlockItem(glassSlabs[i]));
            class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", glassPanes[i].name), getBlockItem(glassPanes[i]));
        }

        // The fixed blocks use hand-written paths instead of a name field; these strings, not the
        // Java field names, become the identifiers, e.g. diamondSandstoneStair is registered as
        // "diamondsandstonestairs".
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsand"), diamondSand);
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsand"),
                getBlockItem(diamondSand));
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstone"), diamondSandstone);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonesmooth"), diamondSandstoneSmooth);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonechiseled"), diamondSandstoneChiseled);
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstone"),
                getBlockItem(diamondSandstone));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonesmooth"),
                getBlockItem(diamondSandstoneSmooth));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonechiseled"),
                getBlockItem(diamondSandstoneChiseled));
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonestairs"), diamondSandstoneStair);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonesmoothstairs"), diamondSandstoneSmoothStair);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonechiseledstairs"), diamondSandstoneChiseledStair);
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonestairs"),
                getBlockItem(diamondSandstoneStair));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonesmoothstairs"),
                getBlockItem(diamondSandstoneSmoothStair));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonechiseledstairs"),
                getBlockItem(diamondSandstoneChiseledStair));
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstoneslab"), diamondSandstoneSlab);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonesmoothslab"), diamondSandstoneSmoothSlab);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "diamondsandstonechiseledslab"), diamondSandstoneChiseledSlab);
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstoneslab"),
                getBlockItem(diamondSandstoneSlab));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonesmoothslab"),
                getBlockItem(diamondSandstoneSmoothSlab));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "diamondsandstonechiseledslab"),
                getBlockItem(diamondSandstoneChiseledSlab));
        // The rainbow set registers all four blocks before their four items; every object here
        // already exists because the static fields were initialized at class load.
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "rainbowglass"), rainbowGlass);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "rainbowglasspane"), rainbowPane);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "rainbowglassslab"), rainbowSlab);
        class_2378.method_10230(class_2378.field_11146, new class_2960("diamondglass", "rainbowglassstairs"), rainbowStairs);
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "rainbowglass"), getBlockItem(rainbowGlass));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "rainbowglasspane"), getBlockItem(rainbowPane));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "rainbowglassslab"), getBlockItem(rainbowSlab));
        class_2378.method_10230(class_2378.field_11142, new class_2960("diamondglass", "rainbowglassstairs"), getBlockItem(rainbowStairs));

    }

    /**
     * Wraps the block in a new class_1747 whose item settings put it in DiamondGlass.glassTab via
     * method_7892; calling it twice for one block yields two distinct items.
     */
    private static class_1747 getBlockItem(class_2248 block) {
        return new class_1747(block, new class_1792.class_1793().method_7892(DiamondGlass.glassTab));
    }

}
