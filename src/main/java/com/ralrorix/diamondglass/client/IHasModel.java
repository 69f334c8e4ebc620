/*
 * Declares a client-only hook for types that register their own models.
 */
package com.ralrorix.diamondglass.client;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IHasModel
{
	@SideOnly(Side.CLIENT)
	public void registerModels();
}
