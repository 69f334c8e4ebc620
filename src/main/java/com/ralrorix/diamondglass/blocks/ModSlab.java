/*
 * Slab block with lower, upper and double forms held in the VARIANT property, stored as metadata
 * 0, 1 and 2. Each variant supplies its own bounding box, and the drop count follows it, two for a
 * double slab. The getUpper, getLower, getDouble and getOpposite helpers return states that can be
 * compared by identity, as subclasses do when deciding which faces to draw.
 */
package com.ralrorix.diamondglass.blocks;

import com.ralrorix.diamondglass.DiamondGlass;
import com.ralrorix.diamondglass.client.IHasModel;
import com.ralrorix.diamondglass.items.InitItems;
import com.ralrorix.diamondglass.items.ItemSlab;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class ModSlab extends Block implements IHasModel {
	public static final PropertyEnum<SlabVariant> VARIANT = PropertyEnum.func_177709_a("half", SlabVariant.class);

	public ModSlab(String name, Block mat) {
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149647_a(DiamondGlass.creativeTab);
		this.setRegistryName(name);
		this.func_149663_c("diamondglass." + name);
		// LOWER becomes the default state, which getLower returns directly.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, SlabVariant.LOWER));
		// Each construction registers the block and a new ItemSlab in the shared lists, so
		// building a slab twice adds it twice.
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(new ItemSlab(this));
	}
	
    @Override
	public boolean func_149686_d(IBlockState state) {
		return state.func_177229_b(VARIANT) == SlabVariant.DOUBLE;
	}

    @Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// getDrops below sets its own count without calling this.
		return 1;
	}

    @SuppressWarnings("deprecation")
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// DOUBLE uses Block.field_185505_j; the halves are half-height boxes at the bottom or top.
		return state.func_177229_b(VARIANT).getAABB();
	}
	
    @SuppressWarnings("deprecation")
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185900_c(world, pos);
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> ret = new ArrayList<ItemStack>();

		// A double slab drops two single slabs; lower and upper drop one.
		ret.add(new ItemStack(this, state.func_177229_b(VARIANT) == SlabVariant.DOUBLE ? 2 : 1));

		return ret;
	}

    @Override
	protected boolean func_149700_E() {
		return true;
	}

    @Override
	public IBlockState func_176203_a(int meta) {
		// Metadata 1 maps to UPPER and 2 to DOUBLE; every other value, such as 0 or 7, falls back
		// to LOWER.
		SlabVariant variant = SlabVariant.LOWER;

		if (meta == 1) {
			variant = SlabVariant.UPPER;
		} else if (meta == 2) {
			variant = SlabVariant.DOUBLE;
		}

		return this.func_176223_P().func_177226_a(VARIANT, variant);
	}

    @SuppressWarnings("deprecation")
	@Override
	public int func_176201_c(IBlockState state) {
		// Inverse of func_176203_a through each variant's meta field.
		return state.func_177229_b(VARIANT).getMeta();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { VARIANT });
	}

    @Override
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
		return false;
	}

	public IBlockState getUpper() {
		return this.func_176223_P().func_177226_a(VARIANT, SlabVariant.UPPER);
	}

	public IBlockState getLower() {
		return this.func_176223_P();
	}

	public IBlockState getDouble() {
		return this.func_176223_P().func_177226_a(VARIANT, SlabVariant.DOUBLE);
	}
	
	public IBlockState getOpposite(IBlockState state) {
		// Any state other than the upper one, including DOUBLE, yields the upper state.
		if (state == getUpper())
			return getLower();
		else
			return getUpper();
	}

	/**
	 * Each constant's meta must match the mapping in func_176203_a for states to round-trip.
	 */
	public enum SlabVariant implements IStringSerializable {
		LOWER("lower", new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D), 0), 
		UPPER("upper", new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D), 1),
		DOUBLE("double", Block.field_185505_j, 2);

		private String name;
		private AxisAlignedBB aabb;
		private int meta;

		private SlabVariant(String name, AxisAlignedBB aabb, int meta) {
			this.name = name;
			this.aabb = aabb;
			this.meta = meta;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}

		public AxisAlignedBB getAABB() {
			return this.aabb;
		}

		public int getMeta() {
			return this.meta;
		}
	}

	@Override
	public void registerModels() {
		// The item uses the half=lower block model variant.
		DiamondGlass.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "half=lower");
	}
}
