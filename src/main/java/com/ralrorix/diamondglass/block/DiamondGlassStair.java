/*
 * Builds a coloured glass stair that also tints beacon beams, using the same-coloured glass block
 * as its base. The one-argument constructor finds that base in InitBlocks.GLASS by the colour's
 * ordinal, so that list must already be filled in DyeColor order. Lighting and shape overrides
 * make it look and light like glass.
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
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Basic colored transparent stair block
 */
public class DiamondGlassStair extends StairBlock implements BeaconBeamBlock {
	/**
	 * Stored for getColor, since StairBlock keeps no dye colour.
	 */
	private final DyeColor color;

	/**
	 * The entry is picked by ordinal, for example DyeColor.WHITE (ordinal 0) uses the first GLASS
	 * entry. An empty or short list fails here.
	 */
	public DiamondGlassStair(final DyeColor color) {
		this(InitBlocks.GLASS.get(color.ordinal()).defaultBlockState(),color);
	}
	
	public DiamondGlassStair(BlockState baseState, final DyeColor color) {
		// The key follows the colour, for example DyeColor.RED gives "diamondglassstairs_red". The
		// base state can be any block state, not only glass.
		super(baseState,
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("diamondglassstairs_" + color.getName()))
				.mapColor(color)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
		this.color = color;
	}

	@Override
	public DyeColor getColor() {
		// A beacon beam passing through the stair takes this colour.
		return this.color;
	}

	// no shading, like glass
	@Override
	public float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
		return 1.0F;
	}

	// lets skylight through, like glass
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	// empty visual shape, like glass
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// The superclass's default is handed to BlockSettings, which returns the final decision.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
