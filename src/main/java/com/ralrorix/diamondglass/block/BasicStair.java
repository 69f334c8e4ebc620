/*
 * Builds a stair block with sand map colour and stone sound, standing on a supplied base block.
 * Its strength values come from the same BlockSettings sandstone getters the matching slab uses,
 * so the two stay equally tough.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Sandstone-like stairs
 */
public class BasicStair extends StairBlock {

	public BasicStair(String id, Block baseBlock) {
		// The base block must already exist when this runs, because defaultBlockState() is called
		// on it here and handed to StairBlock as the stair's base state.
		super(baseBlock.defaultBlockState(),
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey(id))
				.mapColor(MapColor.SAND)
				.strength(BlockSettings.sandstoneHardness(), BlockSettings.sandstoneResistance())
				.sound(SoundType.STONE)
		);
	}
}
