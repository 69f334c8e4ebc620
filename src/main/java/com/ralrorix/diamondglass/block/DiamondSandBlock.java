/*
 * Builds a single falling, sand-like block with a fixed key, sand map colour and sand sound. Its
 * hardness and resistance come from the BlockSettings sand values.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.util.ColorRGBA;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Makes a sand-like falling block
 */
public class DiamondSandBlock extends ColoredFallingBlock {

	public DiamondSandBlock() {
		// ColoredFallingBlock keeps this packed colour as its dust colour, which is used for the
		// particles it shows when it is able to fall.
		super(
				new ColorRGBA(0xFFC5F2E8),
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("diamondsand"))
				.mapColor(MapColor.SAND)
				.strength(BlockSettings.sandHardness(), BlockSettings.sandResistance())
				.sound(SoundType.SAND)
			);
	}

}
