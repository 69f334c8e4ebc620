/*
 * Loads a dedicated server whose blocks file turns invulnerable on and both immunities off. It
 * checks that invulnerability wins for the glass family only. It also checks that a server start
 * registers no config screen and adds no client resource packs.
 */
package com.ralrorix.diamondglass;

import static com.ralrorix.diamondglass.NeoForgeLoadTest.destroys;
import static com.ralrorix.diamondglass.NeoForgeLoadTest.glassFamily;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A dedicated server whose diamond glass is invulnerable. */
class NeoForgeServerTest {

    private static ModLoader.Loaded loaded;

    @BeforeAll
    static void start() throws Exception {
        // Only the blocks file is written, so worldgen keeps its defaults.
        GameDir.config("diamondglass-blocks.toml", """
                [diamond_glass]
                invulnerable = true
                wither_immune = false
                dragon_immune = false
                """);
        loaded = ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void invulnerableOverridesEverySetting() {
        for (Block block : glassFamily()) {
            // A hardness of -1 is the destroy speed Minecraft treats as unbreakable, and 3600000
            // replaces the default resistance of 1200.
            assertEquals(-1.0F, NeoForgeConfiguredTest.hardness(block), block.getClass().getSimpleName());
            assertEquals(3600000.0F, block.getExplosionResistance(), block.getClass().getSimpleName());
            // Even with both immunity flags false, neither a wither nor a plain Entity may destroy
            // invulnerable glass.
            assertFalse(destroys(block, new WitherBoss()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new Entity()), block.getClass().getSimpleName());
        }
        // Invulnerable stays off for the sand family.
        assertEquals(0.5F, NeoForgeConfiguredTest.hardness(ModBlocks.DIAMOND_SAND));
        assertTrue(destroys(ModBlocks.DIAMOND_SAND, new Entity()));
        // The count is 2 with invulnerable on, even though both immunity flags are false.
        assertEquals(2, loaded.serverData().getAdded().size());
    }

    @Test
    void noConfigScreenOnADedicatedServer() {
        // A dedicated server registers no IConfigScreenFactory extension.
        assertTrue(loaded.container().getCustomExtension(IConfigScreenFactory.class).isEmpty());
        assertEquals(List.of(), loaded.clientResources().getAdded());
    }
}
