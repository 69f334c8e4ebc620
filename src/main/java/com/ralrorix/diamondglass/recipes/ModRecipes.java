/*
 * Registers the mod's furnace recipes once init is called.
 */
package com.ralrorix.diamondglass.recipes;

import com.ralrorix.diamondglass.blocks.InitBlocks;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModRecipes 
{
	public static void init() 
	{
		// Smelting one diamond sand yields one diamond glass and 10 experience.
		GameRegistry.addSmelting(InitBlocks.DIAMOND_SAND, new ItemStack(InitBlocks.DIAMOND_GLASS), 10.0F);
	}
}
