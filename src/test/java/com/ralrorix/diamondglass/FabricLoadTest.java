/*
 * Starts a Fabric client with an empty config/ and checks the first-start result. It covers the
 * registered blocks, items, feature and placement type, the creative tab order, the defaults
 * written to diamondglass.json5 and copied into DGConfig and FabricPlatformHelper, the config
 * screen that launch returns, and the biome rules shared with WorldGenTest. The id and count
 * helpers come from NeoForgeLoadTest, so both loaders are measured the same way.
 */
package com.ralrorix.diamondglass;

import static com.ralrorix.diamondglass.NeoForgeLoadTest.count;
import static com.ralrorix.diamondglass.NeoForgeLoadTest.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.platform.FabricPlatformHelper;
import com.ralrorix.diamondglass.world.ConfigHeightPlacement;
import com.ralrorix.diamondglass.world.DiamondGlassOreFeature;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A first start on a Fabric client, with no config file. */
class FabricLoadTest {

    private static Screen screen;

    @BeforeAll
    static void start() throws Exception {
        GameDir.config();
        // launch returns the screen that modMenuScreenListsTheConfig inspects.
        screen = FabricLoaderImpl.launch();
    }

    @Test
    void registersBlocksItemsTabAndWorldgen() {
        // The count of 78 comes from ModBlocks: four dyed families of 16 make 64, plus four
        // rainbow blocks, one diamond sand and nine sandstone blocks.
        assertEquals(78, count(BuiltInRegistries.BLOCK.keySet()));
        assertEquals(78, count(BuiltInRegistries.ITEM.keySet()));
        for (DyeColor color : DyeColor.values()) {
            assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondglassstairs_" + color.getName())), ModBlocks.STAIR.get(color.ordinal()));
        }
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsandstonesmoothslab")), ModBlocks.DIAMOND_SANDSTONE_SMOOTH_SLAB);

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id(DiamondTab.TAB_ID));
        List<ItemStack> items = tab.getDisplayItems();
        // Traces the tab order. Indices 0-15 are glass, so the first pane is at 16. The 64 dyed
        // entries end before rainbow glass at 64, and the four rainbow blocks put diamond sand at
        // 68.
        assertEquals(78, items.size());
        assertSame(Item.byBlock(ModBlocks.GLASS.get(DyeColor.CYAN.ordinal())), tab.getIconItem().getItem());
        assertSame(Item.byBlock(ModBlocks.GLASS.get(0)), items.get(0).getItem());
        assertSame(Item.byBlock(ModBlocks.PANE.get(0)), items.get(16).getItem());
        assertSame(Item.byBlock(ModBlocks.RAINBOW_GLASS), items.get(64).getItem());
        assertSame(Item.byBlock(ModBlocks.DIAMOND_SAND), items.get(68).getItem());

        // Checks identity: the registered feature and placement type must be the very objects held
        // in the mod's CODEC fields.
        assertSame(DiamondGlassOreFeature.CODEC, BuiltInRegistries.FEATURE.getValue(id("diamond_glass_ore")));
        assertSame(ConfigHeightPlacement.CODEC, BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.getValue(id("config_height_range")));
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        String written = Files.readString(Path.of("config", "diamondglass.json5"));
        // The file content is passed as the failure message, so a mismatch shows what AutoConfig
        // wrote.
        assertTrue(written.contains("\"rarity\": 6") && written.contains("\"minSpawnHeight\": 20")
                && written.contains("\"whitelist\": []"), written);
        FabricPlatformHelper helper = new FabricPlatformHelper();
        assertEquals(List.of(6, 7, 64, 20), List.of(DGConfig.rarity, DGConfig.veinSize, DGConfig.maxSpawnHeight, DGConfig.minSpawnHeight));
        assertEquals(List.of(6, 7, 64, 20), List.of(helper.rarity(), helper.veinSize(), helper.maxSpawnHeight(), helper.minSpawnHeight()));
        assertEquals(List.of(), helper.blacklist());
    }

    @Test
    void modMenuScreenListsTheConfig() {
        ClothConfigScreen config = assertInstanceOf(ClothConfigScreen.class, screen);
        assertEquals("text.autoconfig.diamondglass.title", config.getTitle().getString());
        // The entries follow the field order of FabricDiamondGlassConfig.
        assertEquals(List.of("rarity = 6", "veinSize = 7", "maxSpawnHeight = 64", "minSpawnHeight = 20", "overworld = true",
                "biomeDebugMode = false", "whitelist = []", "blacklist = []"), config.getEntries());
    }

    @Test
    void biomeModificationFollowsTheBiomeRules() {
        // World creation is passed as a supplier so that each step of checkBiomeRules builds a
        // fresh world under the DGConfig values set just before it.
        WorldGenTest.checkBiomeRules(FabricLoaderImpl::createWorld);
    }
}
