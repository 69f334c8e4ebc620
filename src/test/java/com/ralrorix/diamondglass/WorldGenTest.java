/*
 * Exercises diamond sand generation through the NeoForge biome modifier on a generated world.
 * start loads NeoForge once, and defaults() resets DGConfig before every test. Tests change
 * DGConfig fields directly between world builds, relying on the modifier, feature and placement
 * reading them at generation time. checkBiomeRules is shared with FabricLoadTest and changes
 * DGConfig. plains() generates the first biome of a fresh world and reports the placed block count
 * and y span.
 */
package com.ralrorix.diamondglass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.world.ConfigHeightPlacement;
import com.ralrorix.diamondglass.world.DiamondGlassOreFeature;
import com.ralrorix.diamondglass.world.DiamondSandBiomeModifier;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.StandInServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Diamond sand veins in the stand-in world, through the NeoForge biome modifier. */
class WorldGenTest {

    @BeforeAll
    static void start() throws Exception {
        GameDir.config();
        ModLoader.load(Dist.CLIENT);
    }

    /** The defaults, and a vein of one block so that its y is the placement's y. */
    @BeforeEach
    void defaults() {
        // With rarity 99, a vein is placed on 99 + 1 = 100 of every 100 attempts, so every attempt
        // counts. A vein size of 1 puts each block at the placement's y.
        DGConfig.rarity = 99;
        DGConfig.veinSize = 1;
        DGConfig.maxSpawnHeight = 64;
        DGConfig.minSpawnHeight = 20;
        DGConfig.overworld = true;
        DGConfig.whitelist = List.of();
        DGConfig.blacklist = List.of();
    }

    /** The biomes that got a feature, in the order plains, desert, nether_wastes. */
    static List<String> biomesWithFeature(Supplier<List<Holder<Biome>>> createWorld) {
        // A biome counts when its feature list is non-empty after world creation. Only the path of
        // its key is kept.
        return createWorld.get().stream().filter(biome -> !biome.value().features().isEmpty())
                .map(biome -> biome.unwrapKey().orElseThrow().identifier().getPath()).toList();
    }

    /** Checks the biome rules of the loader whose world creation is given; DGConfig is at its defaults. */
    static void checkBiomeRules(Supplier<List<Holder<Biome>>> createWorld) {
        // An empty whitelist allows every biome; nether_wastes lacks the overworld tag.
        assertEquals(List.of("plains", "desert"), biomesWithFeature(createWorld));
        // The blacklist wins over the whitelist.
        DGConfig.whitelist = List.of("minecraft:plains", "minecraft:desert");
        // Plains and desert are both whitelisted but desert is also blacklisted, leaving plains.
        DGConfig.blacklist = List.of("minecraft:desert");
        assertEquals(List.of("plains"), biomesWithFeature(createWorld));
        // nether_wastes alone in the whitelist still gets nothing because it lacks the overworld
        // tag.
        DGConfig.whitelist = List.of("minecraft:nether_wastes");
        DGConfig.blacklist = List.of();
        assertEquals(List.of(), biomesWithFeature(createWorld));
        DGConfig.whitelist = List.of();
        // With overworld false, no biome gets the feature, even with an empty whitelist.
        DGConfig.overworld = false;
        assertEquals(List.of(), biomesWithFeature(createWorld));
    }

    static StandInServer.Generated plains() {
        // Index 0 is plains in the world's biome order.
        return StandInServer.generate(ModLoader.createWorld().get(0));
    }

    @Test
    void biomeModifierFollowsTheBiomeRules() {
        checkBiomeRules(ModLoader::createWorld);
    }

    @Test
    void biomeModifierAddsInTheAddPhaseOnly() {
        // Takes the first registered biome modifier and runs it in every phase except ADD.
        BiomeModifier modifier = Registry.lookup(NeoForgeRegistries.Keys.BIOME_MODIFIERS).keySet().stream()
                .map(Registry.lookup(NeoForgeRegistries.Keys.BIOME_MODIFIERS)::getValue).findFirst().orElseThrow();
        Holder<Biome> plains = StandInServer.biomes().get(0);
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            if (phase == BiomeModifier.Phase.ADD) continue;
            modifier.modify(RegistryAccess.EMPTY, plains, phase, new ModifiableBiomeInfo.BiomeInfo.Builder(plains.value()));
        }
        // Plains must still have no features, so no phase other than ADD adds one.
        assertTrue(plains.value().features().isEmpty());
    }

    @Test
    void heightRangeIsSortedAndClampedToTheLevel() {
        // Min 100 is above max 80, so the range is swapped to 80..100.
        DGConfig.minSpawnHeight = 100;
        DGConfig.maxSpawnHeight = 80;
        StandInServer.Generated swapped = plains();
        assertTrue(swapped.count() > 0 && swapped.minY() >= 80 && swapped.maxY() <= 100, swapped.toString());

        DGConfig.minSpawnHeight = -200;
        DGConfig.maxSpawnHeight = -100;
        StandInServer.Generated below = plains();
        // Both heights lie below the level, so both clamp to -64 and every block lands there.
        assertTrue(below.count() > 0 && below.minY() == -64 && below.maxY() == -64, below.toString());

        DGConfig.minSpawnHeight = 400;
        DGConfig.maxSpawnHeight = 500;
        StandInServer.Generated above = plains();
        // Both heights lie above the level, so both clamp to 319.
        assertTrue(above.count() > 0 && above.minY() == 319 && above.maxY() == 319, above.toString());
    }

    @Test
    void rarityAndVeinSizeAreReadLive() {
        // Rarity 99 places on every attempt; rarity 6 places on 7 of 100, giving fewer blocks but
        // more than none; rarity -1 places none.
        int everyAttempt = plains().count();
        DGConfig.rarity = 6;
        int some = plains().count();
        assertTrue(some > 0 && some < everyAttempt, some + " of " + everyAttempt);
        DGConfig.rarity = -1;
        assertEquals(0, plains().count());

        DGConfig.rarity = 99;
        DGConfig.veinSize = 7;
        int seven = plains().count();
        DGConfig.veinSize = 64;
        int sixtyFour = plains().count();
        // 100 exceeds the cap of 64, so the count must match the 64-block run.
        DGConfig.veinSize = 100;
        assertTrue(everyAttempt < seven && seven < sixtyFour, everyAttempt + " < " + seven + " < " + sixtyFour);
        assertEquals(sixtyFour, plains().count());
    }

    @Test
    void shippedDataDecodesIntoTheModsClasses() {
        // The world is created first so that the shipped placed feature is in the registry.
        ModLoader.createWorld();
        PlacedFeature placed = Registry.lookup(Registries.PLACED_FEATURE).getValue(NeoForgeLoadTest.id("diamond_sand"));
        assertInstanceOf(DiamondGlassOreFeature.class, placed.feature().value());
        // The placement list holds the placement's shared INSTANCE.
        assertTrue(placed.placement().contains(ConfigHeightPlacement.INSTANCE));
        assertInstanceOf(DiamondSandBiomeModifier.class,
                Registry.lookup(NeoForgeRegistries.Keys.BIOME_MODIFIERS).getValue(NeoForgeLoadTest.id("diamond_sand_ore")));
    }
}
