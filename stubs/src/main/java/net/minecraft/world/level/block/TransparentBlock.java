// Stand-in (stubs/) for Minecraft's TransparentBlock; its shape and behaviour are the game's and left out.
package net.minecraft.world.level.block;

public class TransparentBlock extends Block {
    public TransparentBlock(Properties properties) {
        super(properties);
    }
}
