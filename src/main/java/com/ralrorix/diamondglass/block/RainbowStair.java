/*
 * Builds a rainbow glass stair whose base state is, by default, that of the rainbow glass block.
 * It tints beacon beams white and overrides the lighting and shape hooks to act like glass.
 * BlockSettings decides whether an entity may destroy it.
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

public class RainbowStair extends StairBlock implements BeaconBeamBlock {

	public RainbowStair() {
		// InitBlocks.rainbowGlass must be created before this constructor runs, because its
		// default state is read here.
		this(InitBlocks.rainbowGlass.defaultBlockState());
	}

	public RainbowStair(BlockState baseState) {
		// The key is fixed, so only one instance of this class can be registered, whatever base
		// state is passed.
		super(baseState,
				BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("rainbowglassstairs"))
				.mapColor(DyeColor.WHITE)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}

	// required for BeaconBeamBlock
	@Override
	public DyeColor getColor() {
		return DyeColor.WHITE;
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
		// The superclass's default decision goes to BlockSettings, which returns the final answer.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
