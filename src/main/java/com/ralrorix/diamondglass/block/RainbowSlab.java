/*
 * Builds a rainbow glass slab that tints beacon beams white. It overrides the lighting and shape
 * hooks so the half block looks and lights like glass. Strength comes from the shared glass values
 * in BlockSettings.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;
import com.ralrorix.diamondglass.config.BlockSettings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * SlabBlock provides the top, bottom and double states. BeaconBeamBlock adds the beam tint.
 */
public class RainbowSlab extends SlabBlock implements BeaconBeamBlock {

	public RainbowSlab() {
		// The key is fixed, so one instance only.
		super(BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("rainbowglassslab"))
				.mapColor(DyeColor.WHITE)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
	}
	@Override
	public DyeColor getColor() {
		// Every slab state, single or double, tints a passing beacon beam white.
		return DyeColor.WHITE;
	}
	@Override
	public float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
		// Returning 1.0 means ambient occlusion does not darken neighbouring faces.
		return 1.0F;
	}
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Skylight passes through the slab without being blocked.
		return true;
	}
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// No visual shape is reported. The slab's collision shape is unchanged.
		return Shapes.empty();
	}
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// BlockSettings receives the superclass's default decision and returns the final one.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}
}
