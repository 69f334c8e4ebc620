// Stand-in (stubs/) for NeoForge's ModifiableBiomeInfo: a builder over the biome's placed features.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.Biome;

public final class ModifiableBiomeInfo {
    private ModifiableBiomeInfo() {}

    public static final class BiomeInfo {
        private BiomeInfo() {}

        public static final class Builder {
            private final BiomeGenerationSettingsBuilder generationSettings;

            /**
             * Only generation settings; NeoForge's builder also carries climate, effects and
             * spawns.
             */
            public Builder(Biome biome) {
                this.generationSettings = new BiomeGenerationSettingsBuilder(biome);
            }

            public BiomeGenerationSettingsBuilder getGenerationSettings() {
                return generationSettings;
            }
        }
    }
}
