// Stand-in (stubs/) for Minecraft's ore target: which block a vein replaces, and with what.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public record BlockReplacement(Block target, Block replacement) {
    /**
     * Both are plain blocks here, where the game's ore target pairs a rule test with a block
     * state.
     */
    public static final Codec<BlockReplacement> CODEC = RecordCodecBuilder.<BlockReplacement>mapCodec(instance -> instance.group(
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("target").forGetter(BlockReplacement::target),
            BuiltInRegistries.BLOCK.byNameCodec().fieldOf("replacement").forGetter(BlockReplacement::replacement)
    ).apply(instance, BlockReplacement::new)).codec();
}
