/*
 * Builds one coloured, see-through full glass block per dye colour. The block's key, map colour
 * and beacon tint all follow from the DyeColor passed in. Whether an entity may break it is
 * decided by BlockSettings.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Basic colored transparent block
 */
public class DiamondGlassBlock extends StainedGlassBlock {
	public DiamondGlassBlock(final DyeColor color) {
		// The key is formed from the colour name, for example DyeColor.RED gives
		// "diamondglass_red". noOcclusion keeps the faces of neighbouring blocks rendered behind
		// it.
		super(color, 
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("diamondglass_" + color.getName()))
				.mapColor(color)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}
	
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// The superclass's answer is computed first and passed in as the default, and
		// BlockSettings.canEntityDestroy returns the final decision from it and the block context.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
