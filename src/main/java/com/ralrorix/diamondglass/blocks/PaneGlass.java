/*
 * Pane block on Material.field_151592_s with values 25 and 6000 passed to its two setters, drawn
 * in the translucent layer.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.util.BlockRenderLayer;

public class PaneGlass extends PaneBase {

	public PaneGlass(String name) {
		super(Material.field_151592_s, name);
		this.func_149711_c(25.0F);
		this.func_149752_b(6000.0F);
	}

    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.TRANSLUCENT;
    }
}
