/*
 * Builds a coloured glass slab that also tints beacon beams with its colour. It overrides the
 * lighting and shape hooks so the half block behaves like glass: no darkening, skylight passes
 * through, and no visual shape. Strength comes from the shared glass values in BlockSettings.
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
 * Basic colored transparent slab block
 */
public class DiamondGlassSlab extends SlabBlock implements BeaconBeamBlock {
	/**
	 * Kept here because SlabBlock has no colour of its own, and getColor must return it for the
	 * beacon tint.
	 */
	private final DyeColor color;
	public DiamondGlassSlab(final DyeColor color) {
		// The key follows the colour, for example DyeColor.GREEN gives "diamondglassslab_green".
		super(BlockBehaviour.Properties.of()
				.setId(InitBlocks.blockKey("diamondglassslab_" + color.getName()))
				.mapColor(color)
				.strength(BlockSettings.glassHardness(), BlockSettings.glassResistance())
				.noOcclusion()
				.sound(SoundType.GLASS)
		);
		this.color = color;
	}

	@Override
	public DyeColor getColor() {
		// A beacon beam passing through this slab takes this colour.
		return this.color;
	}

	@Override
	public float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
		// A value of 1.0 means ambient occlusion does not darken the faces of blocks next to this
		// slab.
		return 1.0F;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Skylight passes straight down through the slab instead of being blocked as it would be
		// by a solid half block.
		return true;
	}
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// Reporting no visual shape matches glass, even though the slab still has its normal
		// collision shape.
		return Shapes.empty();
	}
	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		// BlockSettings receives the superclass's default decision and returns the final one.
		return BlockSettings.canEntityDestroy(state,level,pos,entity, super.canEntityDestroy(state,level,pos,entity));
	}

}
