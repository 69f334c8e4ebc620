// Stand-in (stubs/) for Minecraft's StairBlock; its shape and behaviour are the game's and left out.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
    }
}
