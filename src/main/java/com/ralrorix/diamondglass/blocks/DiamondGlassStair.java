/*
 * Dyed glass stair that, unlike BasicStair, builds the shared glass settings itself and uses the
 * passed state only as its base state; name is "diamondglassstairs_" plus the color's method_7792
 * value, used by DGBlocks.register() as its identifier path.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.class_1767;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class DiamondGlassStair extends class_2510 {
    public final String name;

    public DiamondGlassStair(class_1767 color, class_2680 baseBlockState) {
        super(baseBlockState, class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));
        name = "diamondglassstairs_" + color.method_7792();
    }

    /**
     * Same rule as in DiamondGlassSlab: true when the neighbour is a state of this exact instance,
     * that is a stair of the same color, otherwise the parent's answer.
     */
    @Override  
    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { 
      return stateFrom.method_27852(this) ? true : super.method_9522(state, stateFrom, direction);  
   }  
    
}
