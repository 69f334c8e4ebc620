/*
 * Dyed glass slab with the shared glass settings and a name of "diamondglassslab_" plus the
 * color's method_7792 value, which DGBlocks.register() uses as its identifier path.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.class_1767;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class DiamondGlassSlab extends class_2482 {
    public final String name;

    public DiamondGlassSlab(class_1767 color) {
        super(class_4970.class_2251.method_9637(class_3614.field_15942).method_36557(6.0F).method_36558(1200.0F).method_22488().method_9626(class_2498.field_11537));
        name = "diamondglassslab_" + color.method_7792();
    }

    /**
     * Answers true whenever the neighbouring state belongs to this very block instance, so only
     * slabs of the same color get true without asking the parent; a slab of another color is a
     * different instance and is decided by super.
     */
    @Override  
    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { 
      return stateFrom.method_27852(this) ? true : super.method_9522(state, stateFrom, direction);  
   }  

}
