/*
 * Pane block that takes no arguments and always builds the same glass settings chain used by
 * rainbowGlass and the dyed glass blocks.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.class_2389;
import net.minecraft.class_2498;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class BasicPane extends class_2389 {

    public BasicPane() {
        super(class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));
    }

}
