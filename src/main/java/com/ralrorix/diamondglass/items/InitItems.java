/*
 * Holds the mod's items as static constants, created when the class first loads, alongside a
 * shared item list.
 */
package com.ralrorix.diamondglass.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class InitItems
{

	/**
	 * Final fixes only the reference; the list itself starts empty and stays mutable.
	 */
	public final static List<Item> ITEMS = new ArrayList<Item>();
	
	// Items
	public final static Item DIAMONIUM = new ItemBase("diamonium").setCreativeTab(CreativeTabs.field_78035_l);
}
