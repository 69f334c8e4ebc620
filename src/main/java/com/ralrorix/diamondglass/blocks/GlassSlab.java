package com.ralrorix.diamondglass.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GlassSlab extends ModSlab {
	
	public GlassSlab(String name, Block mat) {
		super(name, mat);
		this.func_149713_g(0);
		this.field_149783_u = true;
	}
	
    @Override
    public boolean func_149686_d(IBlockState state) {
        // Only the double slab counts as a full cube.
        return state.func_177229_b(VARIANT) == ModSlab.SlabVariant.DOUBLE;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Override
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		IBlockState neighbour = world.func_180495_p(pos.func_177972_a(side));

		// Horizontal side. It is hidden when the neighbour is this block in the same state, or
		// this block's double state. States compare with == because each property combination is
		// one shared object.
		if (!side.func_176740_k().func_176720_b()) {
			return neighbour.func_177230_c() != this || neighbour != state && getDouble() != neighbour;
		} else {
			// Hidden when this is a lower slab or itself double.
			if (side == EnumFacing.DOWN && neighbour == getDouble()){
				return state != getLower() && state != neighbour;
			} else if (side == EnumFacing.UP && neighbour == getDouble()) {
				// Hidden unless this is a lower slab, whose top lies half a block below the double slab.
				return state == getLower();
			} else if (side == EnumFacing.UP && state == getDouble()) {
				return neighbour != getLower();
			} else {
				// Hidden only where an upper and a lower half of this block meet: an upper half under
				// this slab's bottom, or a lower half on its top.
				return neighbour.func_177230_c() != this || neighbour != getOpposite(state) || neighbour != (side == EnumFacing.DOWN ? getUpper() : getLower());
			}
		}
	}

    @Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
