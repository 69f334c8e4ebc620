// Stand-in (stubs/) for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> IS_OVERWORLD = TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("minecraft", "is_overworld"));

    private BiomeTags() {}
}
