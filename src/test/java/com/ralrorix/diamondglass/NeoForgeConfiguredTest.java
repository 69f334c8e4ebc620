/*
 * Loads a NeoForge client with both TOML files written beforehand and checks the results. Block
 * settings must apply per family. Only the dragon immunity datapack may be added when wither
 * immunity is off. The worldgen lists and out-of-range values must be cleaned and corrected. The
 * blocks file gives glass hardness 10, sand 2.5 and sandstone 3 with resistance 4. The common file
 * carries rarity 150, a padded whitelist entry and a blank one. destroys and glassFamily come from
 * NeoForgeLoadTest.
 */
package com.ralrorix.diamondglass;

import static com.ralrorix.diamondglass.NeoForgeLoadTest.destroys;
import static com.ralrorix.diamondglass.NeoForgeLoadTest.glassFamily;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.platform.NeoForgePlatformHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.EnderDragonPart;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A NeoForge start with both config files edited by the player. */
class NeoForgeConfiguredTest {

    private static ModLoader.Loaded loaded;

    @BeforeAll
    static void start() throws Exception {
        // Both files exist before ModLoader.load. Keys they leave out, such as the spawn heights,
        // keep their defaults.
        GameDir.config(
                "diamondglass-blocks.toml", """
                        [diamond_glass]
                        glass_hardness = 10
                        wither_immune = false
                        dragon_immune = true
                        [diamond_sand]
                        sand_hardness = 2.5
                        sandstone_hardness = 3
                        sandstone_resistance = 4
                        """,
                "diamondglass-common.toml", """
                        [worldgen]
                        rarity = 150
                        vein_size = 12
                        whitelist = [" minecraft:plains ", ""]
                        blacklist = ["minecraft:desert"]
                        """);
        loaded = ModLoader.load(Dist.CLIENT);
    }

    static float hardness(Block block) {
        // Hardness is read from the default state at the origin of an empty block getter, so no
        // world is needed.
        return block.defaultBlockState().getDestroySpeed(EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
    }

    @Test
    void blockSettingsApplyPerFamily() {
        for (Block block : glassFamily()) {
            assertEquals(10.0F, hardness(block), block.getClass().getSimpleName());
            // Resistance stays at the default 1200 because the blocks file changes only glass
            // hardness.
            assertEquals(1200.0F, block.getExplosionResistance(), block.getClass().getSimpleName());
        }
        assertEquals(2.5F, hardness(ModBlocks.DIAMOND_SAND));
        // The plain sandstone block, slab and stair all take sandstone_hardness 3 and
        // sandstone_resistance 4.
        for (Block block : List.of(ModBlocks.DIAMOND_SANDSTONE, ModBlocks.DIAMOND_SANDSTONE_SLAB, ModBlocks.DIAMOND_SANDSTONE_STAIR)) {
            assertEquals(3.0F, hardness(block), block.getClass().getSimpleName());
            assertEquals(4.0F, block.getExplosionResistance(), block.getClass().getSimpleName());
        }
    }

    @Test
    void onlyTheDragonImmunityIsOn() {
        for (Block block : glassFamily()) {
            assertTrue(destroys(block, new WitherBoss()), block.getClass().getSimpleName());
            assertTrue(destroys(block, new WitherSkull()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new EnderDragon()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new EnderDragonPart()), block.getClass().getSimpleName());
        }
        // With wither_immune false, only the dragon datapack reaches server data. The default
        // start adds both.
        assertEquals(List.of("diamondglass:datapacks/dragon_immunity (Diamond Glass dragon immunity)"), loaded.serverData().getAdded());
    }

    @Test
    void worldgenConfigIsSanitizedAndCorrected() throws Exception {
        // " minecraft:plains " is trimmed and "" is dropped, as in sanitizeBiomeList. The cleaned
        // list reaches both DGConfig and the platform helper.
        assertEquals(List.of("minecraft:plains"), DGConfig.whitelist);
        assertEquals(List.of("minecraft:desert"), DGConfig.blacklist);
        assertEquals(List.of("minecraft:plains"), new NeoForgePlatformHelper().whitelist());
        // 150 is out of range: the loader puts the default back, in the file too.
        assertEquals(6, DGConfig.rarity);
        assertEquals(6, new NeoForgePlatformHelper().rarity());
        assertTrue(Files.readString(Path.of("config", "diamondglass-common.toml")).contains("rarity = 6"));
        // vein_size 12 lies within 0 to Integer.MAX_VALUE, so it is kept. max_spawn_height is
        // absent and stays 64.
        assertEquals(12, DGConfig.veinSize);
        assertEquals(64, DGConfig.maxSpawnHeight);
    }
}
