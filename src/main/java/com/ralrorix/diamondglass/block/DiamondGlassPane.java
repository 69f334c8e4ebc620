/*
 * Builds one coloured, see-through glass pane per dye colour. It has the same strength and sound
 * as the matching full block, and BlockSettings decides whether an entity may destroy it.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Basic colored transparent pane block
 */
public class DiamondGlassPane extends StainedGlassPaneBlock {
	public DiamondGlassPane(final DyeColor color) {
		// Each colour gets its own key, for example DyeColor.BLUE gives "diamondglasspane_blue".
		// noOcclusion keeps blocks behind the pane visible.
		super(color, 
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("diamondglasspane_" + color.getName()))
				.mapColor(color)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// The default answer from the superclass is passed along, and BlockSettings makes the
		// final choice from it.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
