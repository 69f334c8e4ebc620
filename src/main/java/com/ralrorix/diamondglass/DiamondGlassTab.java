/*
 * Creative tab showing the diamond glass stairs as its icon, with a search bar.
 */
package com.ralrorix.diamondglass;

import com.ralrorix.diamondglass.blocks.InitBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class DiamondGlassTab extends CreativeTabs {
	public DiamondGlassTab(String label) {
		// The label argument is ignored; the key is fixed.
		super("diamondglass");
		this.func_78025_a("item_search.png");
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(InitBlocks.DIAMOND_GLASS_STAIRS);
	}

	public boolean hasSearchBar() {
		return true;
	}
}
