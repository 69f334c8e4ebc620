// Stand-in (stubs/) for Minecraft's WorldGenLevel: the level that features are placed in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel extends BlockGetter {
    int getMinY();

    int getMaxY();

    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
