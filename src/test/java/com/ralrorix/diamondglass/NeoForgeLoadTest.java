/*
 * Loads a NeoForge client with an empty config/ and checks the first start. It covers registry
 * entries and the creative tab, ModBlocks filled in registration order, default block strength and
 * immunities, the worldgen defaults reaching DGConfig and NeoForgePlatformHelper, and the
 * configuration screen. The static helpers id, count, destroys and glassFamily are also used by
 * the Fabric, configured and server tests, so changing them changes those checks. Each test reads
 * the state left by the single load in start.
 */
package com.ralrorix.diamondglass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.platform.NeoForgePlatformHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.EnderDragonPart;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A first start on a NeoForge client, with no config files. */
class NeoForgeLoadTest {

    private static ModLoader.Loaded loaded;

    @BeforeAll
    static void start() throws Exception {
        GameDir.config();
        // loaded keeps the mod container and the packs added to server data and client resources,
        // which the tests inspect.
        loaded = ModLoader.load(Dist.CLIENT);
    }

    static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath("diamondglass", name);
    }

    static long count(Iterable<Identifier> ids) {
        long n = 0;
        // Only ids in the diamondglass namespace count, so vanilla entries in the same registry
        // are ignored.
        for (Identifier id : ids) if (id.getNamespace().equals("diamondglass")) n++;
        return n;
    }

    static boolean destroys(Block block, Entity entity) {
        // Asks the block whether the entity may destroy its default state at the origin of an
        // empty block getter. The immunity tests use this for withers, dragons and a plain Entity.
        return block.canEntityDestroy(block.defaultBlockState(), EmptyBlockGetter.INSTANCE, BlockPos.ZERO, entity);
    }

    /** The glass family: every kind of block that BlockSettings protects. */
    static List<Block> glassFamily() {
        // Takes colour 0 of each dyed family plus the four rainbow blocks: eight blocks, one for
        // each kind of glass block.
        return List.of(ModBlocks.GLASS.get(0), ModBlocks.PANE.get(0), ModBlocks.SLAB.get(0), ModBlocks.STAIR.get(0),
                ModBlocks.RAINBOW_GLASS, ModBlocks.RAINBOW_PANE, ModBlocks.RAINBOW_SLAB, ModBlocks.RAINBOW_STAIR);
    }

    @Test
    void registersBlocksItemsTabAndWorldgenTypes() {
        assertEquals(78, count(BuiltInRegistries.BLOCK.keySet()));
        assertEquals(78, count(BuiltInRegistries.ITEM.keySet()));
        assertTrue(BuiltInRegistries.FEATURE.keySet().contains(id("diamond_glass_ore")));
        assertTrue(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE.keySet().contains(id("config_height_range")));
        // The biome modifier serializer is checked here; FabricLoadTest checks only the feature
        // and placement type.
        assertTrue(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.keySet().contains(id("diamond_sand_ore")));

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id(DiamondTab.TAB_ID));
        List<ItemStack> items = tab.getDisplayItems();
        assertEquals(78, items.size());
        // The icon is cyan glass, and createIcon must return the same item the tab shows.
        assertSame(BuiltInRegistries.ITEM.getValue(id("diamondglass_cyan")), tab.getIconItem().getItem());
        assertSame(tab.getIconItem().getItem(), DiamondTab.createIcon().getItem());
        assertSame(BuiltInRegistries.ITEM.getValue(id("diamondglass_white")), items.get(0).getItem());
        // Index 77 is the last of 78 entries, so the tab ends with chiseled sandstone stairs.
        assertSame(BuiltInRegistries.ITEM.getValue(id("diamondsandstonechiseledstairs")), items.get(77).getItem());
    }

    @Test
    void commonSetupFillsModBlocksInRegistrationOrder() {
        for (DyeColor color : DyeColor.values()) {
            // Each list index must equal the DyeColor ordinal; filling the lists in any other
            // order fails here.
            assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondglass_" + color.getName())), ModBlocks.GLASS.get(color.ordinal()));
            assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondglasspane_" + color.getName())), ModBlocks.PANE.get(color.ordinal()));
            assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondglassslab_" + color.getName())), ModBlocks.SLAB.get(color.ordinal()));
            assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondglassstairs_" + color.getName())), ModBlocks.STAIR.get(color.ordinal()));
        }
        assertSame(BuiltInRegistries.BLOCK.getValue(id("rainbowglass")), ModBlocks.RAINBOW_GLASS);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("rainbowglassstairs")), ModBlocks.RAINBOW_STAIR);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsand")), ModBlocks.DIAMOND_SAND);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsandstone")), ModBlocks.DIAMOND_SANDSTONE);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsandstonechiseledslab")), ModBlocks.DIAMOND_SANDSTONE_CHISELED_SLAB);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsandstonestairs")), ModBlocks.DIAMOND_SANDSTONE_STAIR);
        assertSame(BuiltInRegistries.BLOCK.getValue(id("diamondsandstonechiseledstairs")), ModBlocks.DIAMOND_SANDSTONE_CHISELED_STAIR);
    }

    @Test
    void defaultBlockSettingsAndImmunities() {
        Block glass = ModBlocks.GLASS.get(DyeColor.CYAN.ordinal());
        // The default glass hardness is 6 and resistance 1200, and the first start writes the
        // blocks file.
        assertEquals(6.0F, glass.defaultBlockState().getDestroySpeed(EmptyBlockGetter.INSTANCE, BlockPos.ZERO));
        assertEquals(1200.0F, glass.getExplosionResistance());
        assertTrue(Files.exists(Path.of("config", "diamondglass-blocks.toml")));

        for (Block block : glassFamily()) {
            assertFalse(destroys(block, new WitherBoss()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new WitherSkull()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new EnderDragon()), block.getClass().getSimpleName());
            assertFalse(destroys(block, new EnderDragonPart()), block.getClass().getSimpleName());
            // A plain Entity may still destroy the glass, so the default protection covers only
            // withers and dragons.
            assertTrue(destroys(block, new Entity()), block.getClass().getSimpleName());
        }
        // Diamond sand is not protected.
        assertTrue(destroys(ModBlocks.DIAMOND_SAND, new WitherBoss()));

        // Both immunity datapacks are on by default and are added wither first. No client resource
        // pack is added.
        assertEquals(List.of("diamondglass:datapacks/wither_immunity (Diamond Glass wither immunity)",
                "diamondglass:datapacks/dragon_immunity (Diamond Glass dragon immunity)"), loaded.serverData().getAdded());
        assertEquals(List.of(), loaded.clientResources().getAdded());
    }

    @Test
    void worldgenDefaultsReachDGConfigAndThePlatformHelper() {
        NeoForgePlatformHelper helper = new NeoForgePlatformHelper();
        assertEquals(List.of(6, 7, 64, 20), List.of(DGConfig.rarity, DGConfig.veinSize, DGConfig.maxSpawnHeight, DGConfig.minSpawnHeight));
        assertEquals(List.of(6, 7, 64, 20), List.of(helper.rarity(), helper.veinSize(), helper.maxSpawnHeight(), helper.minSpawnHeight()));
        // The boolean defaults, overworld on and debug off, must match in DGConfig and the helper.
        assertTrue(DGConfig.overworld && helper.overworld());
        assertFalse(DGConfig.biomeDebugMode || helper.biomeDebugMode());
        assertEquals(List.of(), helper.whitelist());
        assertTrue(Files.exists(Path.of("config", "diamondglass-common.toml")));
    }

    @Test
    void clientHasTheConfigurationScreen() {
        // The screen factory is a container extension, and orElseThrow fails the test if the
        // client start did not register it.
        IConfigScreenFactory factory = loaded.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        Screen screen = factory.createScreen(loaded.container(), new Screen(Component.literal("Mods")));
        ConfigurationScreen configuration = assertInstanceOf(ConfigurationScreen.class, screen);
        assertEquals("Diamond Glass configuration", configuration.getTitle().getString());
        // The common file is listed before the blocks file.
        assertEquals(List.of("config/diamondglass-common.toml", "config/diamondglass-blocks.toml"), configuration.getFiles());
    }
}
