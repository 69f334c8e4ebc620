/*
 * Supplies the creative tab's id string and builds the stack for its icon.
 */
package com.ralrorix.diamondglass;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public class DiamondTab {

    public static final String TAB_ID = "diamonddlasstab";

    public static ItemStack createIcon() {
        // Cyan's ordinal selects which ModBlocks.GLASS entry becomes the one-item icon stack.
        return new ItemStack(ModBlocks.GLASS.get(DyeColor.CYAN.ordinal()));
    }
}
