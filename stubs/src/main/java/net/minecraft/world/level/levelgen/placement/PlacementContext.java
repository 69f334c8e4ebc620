// Stand-in (stubs/) for Minecraft's PlacementContext: the level, and the biome and placed feature at hand.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record PlacementContext(WorldGenLevel getLevel, ChunkGenerator generator, Biome biome, PlacedFeature feature) {}
