// Stand-in (stubs/) for Minecraft's ColoredFallingBlock; falling is the game's and left out.
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class ColoredFallingBlock extends Block {
    public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) {
        super(properties);
    }
}
