/*
 * Builds a slab block with sand map colour and stone sound. Its hardness and blast resistance are
 * read from BlockSettings when the constructor runs, so a changed setting only affects blocks
 * built after the change.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Sandstone-like slab
 */
public class BasicSlab extends SlabBlock {

	public BasicSlab(String id) {
		// The id string becomes the block's key through InitBlocks.blockKey, so each instance
		// needs a distinct id.
		super(BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey(id))
				.mapColor(MapColor.SAND)
				.strength(BlockSettings.sandstoneHardness(), BlockSettings.sandstoneResistance())
				.sound(SoundType.STONE)
		);
	}
}
