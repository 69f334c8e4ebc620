/*
 * Base block whose tab setter returns BlockStandard, letting calls chain without a cast.
 */
package com.ralrorix.diamondglass.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockStandard extends BlockBase {

	public BlockStandard(String name) {
		super(Material.field_151576_e, name);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
	}

	public BlockStandard(Material mat, String name) {
		super(mat, name);
	}

	public BlockStandard setCreativeTab(CreativeTabs tab) {
		super.func_149647_a(tab);
		return this;
	}

	@Override
	public Block func_149647_a(CreativeTabs tabs) {
		// Delegates to setCreativeTab, which calls the super method, so the two overrides never
		// recurse into each other.
		return this.setCreativeTab(tabs);
	}
}
