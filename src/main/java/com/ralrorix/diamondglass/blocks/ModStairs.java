/*
 * Stairs copying the default state of the given block, registered together with a plain ItemBlock
 * and an inventory item model.
 */
package com.ralrorix.diamondglass.blocks;

import com.ralrorix.diamondglass.DiamondGlass;
import com.ralrorix.diamondglass.client.IHasModel;
import com.ralrorix.diamondglass.items.InitItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class ModStairs extends BlockStairs implements IHasModel {
	protected String name;
	
	public ModStairs(String name, Block mat) {
		super(mat.func_176223_P());
		this.name = name;
		this.func_149647_a(DiamondGlass.creativeTab);
		this.func_149663_c("diamondglass." + name);
		// Must stay before the item is built, since the ItemBlock copies this registry name.
		this.setRegistryName(name);
		this.field_149783_u = true;

		// Adds to the shared lists on each construction.
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		DiamondGlass.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
    /**
     * Both overrides return false for every state.
     */
    @Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
    
    @Override
    public boolean func_149686_d(IBlockState state) 
    { return false; }
}
