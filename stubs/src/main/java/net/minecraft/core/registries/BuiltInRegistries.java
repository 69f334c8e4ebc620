// Stand-in (stubs/) for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = Registry.lookup(Registries.BLOCK);
    public static final Registry<Item> ITEM = Registry.lookup(Registries.ITEM);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = Registry.lookup(Registries.CREATIVE_MODE_TAB);
    /**
     * This registry holds map codecs here, while Minecraft's feature registry holds Feature
     * objects.
     */
    public static final Registry<MapCodec<? extends Feature<?>>> FEATURE = Registry.lookup(Registries.FEATURE_TYPE);
    /**
     * Likewise codecs, not PlacementModifierType entries.
     */
    public static final Registry<MapCodec<? extends PlacementModifier>> PLACEMENT_MODIFIER_TYPE = Registry.lookup(Registries.PLACEMENT_MODIFIER_TYPE);

    private BuiltInRegistries() {}
}
