/*
 * Builds a full, see-through rainbow glass block that beacons treat as a white tint. It has glass
 * strength and sound, and BlockSettings decides whether an entity may destroy it.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * TransparentBlock supplies the glass-like rendering. Implementing BeaconBeamBlock lets beacon
 * beams pass through and take the colour from getColor.
 */
public class RainbowGlassBlock extends TransparentBlock implements BeaconBeamBlock {

	public RainbowGlassBlock() {
		// The fixed key means only one instance of this class can be registered.
		super(BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("rainbowglass"))
				.mapColor(DyeColor.WHITE)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}

	// required for BeaconBeamBlock
	@Override
	public DyeColor getColor() {
		// White is returned for every state, so the beam tint never changes whatever the block
		// looks like.
		return DyeColor.WHITE;
	}
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// The superclass's default decision is passed to BlockSettings, which returns the final
		// answer.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
