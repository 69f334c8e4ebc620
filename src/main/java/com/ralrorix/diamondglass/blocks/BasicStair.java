/*
 * Stair block whose settings are copied from the block behind the given state via method_9630,
 * then extended with method_22488.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class BasicStair extends class_2510 {

    public BasicStair(class_2680 baseBlockState) {
        super(baseBlockState, class_4970.class_2251.method_9630(baseBlockState.method_26204()).method_22488());
    }

}
