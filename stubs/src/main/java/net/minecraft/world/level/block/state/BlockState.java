// Stand-in (stubs/) for Minecraft's BlockState: a block with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return ((BlockBehaviour) block).destroyTime;
    }
}
