/*
 * Block that falls when the space below opens: placement and neighbour changes both schedule a
 * tick with the value 2 from func_149738_a, and the tick, when field_72995_K is false, runs
 * checkFallable. That either spawns an EntityFallingBlock carrying the current state or, when
 * fallInstantly is set or the area test fails, moves the state straight to its landing spot.
 */
package com.ralrorix.diamondglass.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DiamondSand extends BlockStandard {
	/**
	 * Static, so setting it switches every instance to the direct-move branch.
	 */
	public static boolean fallInstantly;

	public DiamondSand(String name) {
		super(Material.field_151595_p, name);
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!world.field_72995_K) {
			this.checkFallable(world, pos);
		}
	}

	private void checkFallable(World worldIn, BlockPos pos) {
		if ((worldIn.func_175623_d(pos.func_177977_b()) || canFallThrough(worldIn.func_180495_p(pos.func_177977_b()))) && pos.func_177956_o() >= 0) {
			int i = 32;

			if (!fallInstantly && worldIn.func_175707_a(pos.func_177982_a(-32, -32, -32), pos.func_177982_a(32, 32, 32))) {
				if (!worldIn.field_72995_K) {
					EntityFallingBlock entityfallingblock = new EntityFallingBlock(worldIn, (double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o(), (double) pos.func_177952_p() + 0.5D, worldIn.func_180495_p(pos));
					// The hook runs before the entity is added, so subclasses can adjust it first.
					this.onStartFalling(entityfallingblock);
					worldIn.func_72838_d(entityfallingblock);
				}
			} else {
				// Area not loaded (or instant fall): move the block straight to where it lands
				IBlockState state = worldIn.func_180495_p(pos);
				// The state is read above before removal, since afterwards pos would no longer
				// hold it.
				worldIn.func_175698_g(pos);
				BlockPos blockpos;

				// Walks down to the first position that blocks, stopping at level 0. Example: from
				// 10 with 9 to 6 open and 5 solid, it stops at 5 and the state goes one above, at
				// 6.
				for (blockpos = pos.func_177977_b(); (worldIn.func_175623_d(blockpos) || canFallThrough(worldIn.func_180495_p(blockpos))) && blockpos.func_177956_o() > 0; blockpos = blockpos.func_177977_b());

				// If the walk reached level 0, the removed block is not placed anywhere.
				if (blockpos.func_177956_o() > 0) {
					worldIn.func_175656_a(blockpos.func_177984_a(), state);
				}
			}
		}
	}

	protected void onStartFalling(EntityFallingBlock fallingEntity) {
	}

	public int func_149738_a(World worldIn) {
		return 2;
	}

	public static boolean canFallThrough(IBlockState state) {
		Block block = state.func_177230_c();
		Material material = state.func_185904_a();
		return block == Blocks.field_150480_ab || material == Material.field_151579_a || material == Material.field_151586_h || material == Material.field_151587_i;
	}

	public void onEndFalling(World worldIn, BlockPos pos) {
	}

	public void onBroken(World worldIn, BlockPos pos) {
	}

	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// Chance of 1 in 16 per call.
		if (rand.nextInt(16) == 0) {
			BlockPos blockpos = pos.func_177977_b();

			// Tests only canFallThrough, not the func_175623_d check that checkFallable also
			// accepts.
			if (canFallThrough(worldIn.func_180495_p(blockpos))) {
				double d0 = pos.func_177958_n() + rand.nextFloat();
				double d1 = pos.func_177956_o() - 0.05D;
				double d2 = pos.func_177952_p() + rand.nextFloat();
				worldIn.func_175688_a(EnumParticleTypes.FALLING_DUST, d0, d1, d2, 0.0D, 0.0D, 0.0D,
						new int[] { Block.func_176210_f(stateIn) });
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public int getDustColor(IBlockState state) {
		return -16777216;
	}
}
