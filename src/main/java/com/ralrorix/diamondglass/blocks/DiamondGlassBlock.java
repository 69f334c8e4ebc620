/*
 * Dyed glass block built with the shared glass settings; the constructor sets name to
 * "diamondglass_" plus the color's method_7792 value, which DGBlocks.register() uses as the block
 * and item identifier path.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.class_1767;
import net.minecraft.class_2368;
import net.minecraft.class_2498;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class DiamondGlassBlock extends class_2368 {

    public final String name;

    public DiamondGlassBlock(class_1767 color) {
        super(class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));
        name = "diamondglass_" + color.method_7792();
    }

}
