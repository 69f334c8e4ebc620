/*
 * Defines a block type configured entirely in its constructor: the registry key comes from the
 * given name, with sand map color, stone sounds and caller-supplied strength.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.InitBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class BasicBlock extends Block {

    /**
     * Hardness sets how long the block takes to mine; resistance sets how well it withstands
     * explosions.
     */
    public BasicBlock(String name, float hardness, float resistance) {
        super(Properties.of()
                .setId(InitBlocks.blockKey(name))
                .mapColor(MapColor.SAND)
                .strength(hardness, resistance)
                .sound(SoundType.STONE)
        );
    }
}
