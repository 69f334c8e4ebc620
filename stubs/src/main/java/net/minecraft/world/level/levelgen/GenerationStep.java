// Stand-in (stubs/) for Minecraft's GenerationStep.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.Locale;

public final class GenerationStep {
    private GenerationStep() {}

    public enum Decoration {
        UNDERGROUND_ORES;

        /**
         * An unknown name throws here, where the game's codec gives an error result.
         */
        public static final Codec<Decoration> CODEC = json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT));
    }
}
