// Stand-in (stubs/) for Minecraft's SlabBlock; its shape and behaviour are the game's and left out.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
