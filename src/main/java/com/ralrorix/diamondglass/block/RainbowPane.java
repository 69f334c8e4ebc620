/*
 * Builds a rainbow glass pane from IronBarsBlock, so it uses that class's thin, connecting shape.
 * It tints beacon beams white and shares glass strength and sound. BlockSettings decides whether
 * an entity may break it.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Transparent pane with beacon beam support
 */
public class RainbowPane extends IronBarsBlock implements BeaconBeamBlock {

	public RainbowPane() {
		// noOcclusion keeps blocks behind the pane rendered. The key is fixed, so one instance of
		// this class per registry.
		super(BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("rainbowglasspane"))
				.mapColor(DyeColor.WHITE)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}

	// required for BeaconBeamBlock
	@Override
	public DyeColor getColor() {
		// A constant white tint is used for every state of the pane.
		return DyeColor.WHITE;
	}
	
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// The default from IronBarsBlock's chain is passed along, and BlockSettings has the last
		// word.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
