// Stand-in (stubs/) for Minecraft's IronBarsBlock; its shape and behaviour are the game's and left out.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) {
        super(properties);
    }
}
