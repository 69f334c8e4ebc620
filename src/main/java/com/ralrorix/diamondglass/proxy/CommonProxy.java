/*
 * Proxy whose item renderer hook takes an item, metadata and id but does nothing.
 */
package com.ralrorix.diamondglass.proxy;

import net.minecraft.item.Item;

public class CommonProxy
{
    
	public void registerItemRenderer(Item item, int meta, String id)
    {
    	
    }
}
