/*
 * Registers every Diamond Glass block, its block item, a creative tab and the worldgen codecs
 * through deferred registers set up in the constructor, then copies the built blocks into the
 * ModBlocks fields during common setup. The constructor fills ALL_BLOCK_HOLDERS and TAB_ITEMS in a
 * fixed order, and commonSetup later reads them back by position, so the registration sequence and
 * that index walk must change together. Config is loaded in two stages. Block settings come from a
 * STARTUP config, which is already available while blocks are built and while datapacks are found.
 * Worldgen values come from a COMMON config and are copied into DGConfig in commonSetup. addPacks
 * adds the immunity datapacks only when the matching settings are on.
 */
package com.ralrorix.diamondglass;

import com.ralrorix.diamondglass.block.BasicBlock;
import com.ralrorix.diamondglass.block.BasicSlab;
import com.ralrorix.diamondglass.block.BasicStair;
import com.ralrorix.diamondglass.block.DiamondGlassBlock;
import com.ralrorix.diamondglass.block.DiamondGlassPane;
import com.ralrorix.diamondglass.block.DiamondGlassSlab;
import com.ralrorix.diamondglass.block.DiamondGlassStair;
import com.ralrorix.diamondglass.block.DiamondSandBlock;
import com.ralrorix.diamondglass.block.RainbowGlassBlock;
import com.ralrorix.diamondglass.block.RainbowPane;
import com.ralrorix.diamondglass.block.RainbowSlab;
import com.ralrorix.diamondglass.block.RainbowStair;
import com.ralrorix.diamondglass.config.BlockSettings;
import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.config.NeoForgeDiamondGlassBlockConfig;
import com.ralrorix.diamondglass.config.NeoForgeDiamondGlassConfig;
import com.ralrorix.diamondglass.world.ConfigHeightPlacement;
import com.ralrorix.diamondglass.world.DiamondGlassOreFeature;
import com.ralrorix.diamondglass.world.DiamondSandBiomeModifier;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * NeoForge entry point.
 */
@Mod("diamondglass")
public class DiamondGlassNeoForge {

    /**
     * Each deferred register collects suppliers under the diamondglass namespace. Nothing is built
     * until the register is attached to the mod bus near the end of the constructor and its
     * registry event fires.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "diamondglass");

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "diamondglass");

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "diamondglass");

    /**
     * The feature, biome-modifier and placement registers hold codecs rather than block-like
     * instances, so data files can name these types by id.
     */
    public static final DeferredRegister<MapCodec<? extends Feature<?>>> FEATURE_TYPES =
            DeferredRegister.create(Registries.FEATURE_TYPE, "diamondglass");

    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS, "diamondglass");

    /** Placement modifier types. */
    public static final DeferredRegister<MapCodec<? extends PlacementModifier>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "diamondglass");

    // Block-registry order must match the index walk in commonSetup
    // (16+16+16+16 colored, then 5 singletons, then 9 sandstone family).
    private static final List<DeferredHolder<Item, ? extends Item>> TAB_ITEMS = new ArrayList<>();
    /**
     * Each block holder is added to ALL_BLOCK_HOLDERS once, in the same call that registers it, so
     * a holder's index is its registration position. TAB_ITEMS gets each block item in that same
     * order, which fixes both the creative tab order and the icon lookup in buildTab.
     */
    private static final List<DeferredHolder<Block, Block>> ALL_BLOCK_HOLDERS = new ArrayList<>();

    public DiamondGlassNeoForge(IEventBus modEventBus, ModContainer container, Dist dist) {
        Constants.LOG.info("Diamond Glass (NeoForge) loading");

        // Config: worldgen settings and block settings.
        container.registerConfig(ModConfig.Type.COMMON, NeoForgeDiamondGlassConfig.SPEC, "diamondglass-common.toml");
        // Worldgen values come from the COMMON config and are copied in commonSetup. Block settings
        // use a STARTUP config, which NeoForge loads as soon as it is registered, ahead of the
        // registry events.
        container.registerConfig(ModConfig.Type.STARTUP, NeoForgeDiamondGlassBlockConfig.SPEC, "diamondglass-blocks.toml");

        // Register every block/item. Order is load-bearing — see commonSetup.
        List<DeferredHolder<Block, Block>> glassHolders = new ArrayList<>();
        // Java's values() returns enum constants in ordinal order, so index n of glassHolders is
        // the glass for the color with ordinal n, which the stair loop relies on.
        for (DyeColor color : DyeColor.values()) {
            glassHolders.add(registerGlass(color, color.getName()));
        }
        // Each color loop finishes before the next one starts. This gives ALL_BLOCK_HOLDERS 16
        // glass, then 16 panes, 16 slabs and 16 stairs, matching the four 16-step loops in
        // commonSetup; interleaving the shapes per color would put the wrong blocks in every
        // ModBlocks list.
        for (DyeColor color : DyeColor.values()) {
            registerPane(color, color.getName());
        }
        for (DyeColor color : DyeColor.values()) {
            registerSlab(color, color.getName());
        }
        for (DyeColor color : DyeColor.values()) {
            // The stair supplier reads the glass holder only when the block registry event runs.
            // The glass was registered earlier in BLOCKS, so its holder is bound by then and the
            // stair can copy its default state.
            registerStair(color, color.getName(), glassHolders.get(color.ordinal()));
        }

        DeferredHolder<Block, Block> rainbowGlass = BLOCKS.register("rainbowglass", RainbowGlassBlock::new);
        DeferredHolder<Block, Block> rainbowPane = BLOCKS.register("rainbowglasspane", RainbowPane::new);
        DeferredHolder<Block, Block> rainbowSlab = BLOCKS.register("rainbowglassslab", RainbowSlab::new);
        // Like the colored stairs, the rainbow stair resolves its base glass inside the supplier,
        // not at this line, where the holder is not yet bound.
        DeferredHolder<Block, Block> rainbowStair = BLOCKS.register("rainbowglassstairs",
                () -> new RainbowStair(rainbowGlass.get().defaultBlockState()));
        // The four rainbow holders come after all 64 colored ones, so commonSetup reads them at
        // indexes 64 through 67, in exactly this order.
        ALL_BLOCK_HOLDERS.add(rainbowGlass);
        ALL_BLOCK_HOLDERS.add(rainbowPane);
        ALL_BLOCK_HOLDERS.add(rainbowSlab);
        ALL_BLOCK_HOLDERS.add(rainbowStair);
        blockItem("rainbowglass", rainbowGlass);
        blockItem("rainbowglasspane", rainbowPane);
        blockItem("rainbowglassslab", rainbowSlab);
        blockItem("rainbowglassstairs", rainbowStair);

        // Diamond sand follows the rainbow set at index 68. It is the fifth of the singletons that
        // commonSetup reads after the colored blocks.
        DeferredHolder<Block, Block> diamondSand = BLOCKS.register("diamondsand", DiamondSandBlock::new);
        ALL_BLOCK_HOLDERS.add(diamondSand);
        blockItem("diamondsand", diamondSand);

        // The three full sandstone blocks read hardness and resistance from BlockSettings inside
        // their suppliers, so they are built with the loaded STARTUP config values.
        DeferredHolder<Block, Block> sandstone = BLOCKS.register("diamondsandstone",
                () -> new BasicBlock("diamondsandstone",
                        BlockSettings.sandstoneHardness(),
                        BlockSettings.sandstoneResistance()));
        DeferredHolder<Block, Block> sandstoneSmooth = BLOCKS.register("diamondsandstonesmooth",
                () -> new BasicBlock("diamondsandstonesmooth",
                        BlockSettings.sandstoneHardness(),
                        BlockSettings.sandstoneResistance()));
        DeferredHolder<Block, Block> sandstoneChiseled = BLOCKS.register("diamondsandstonechiseled",
                () -> new BasicBlock("diamondsandstonechiseled",
                        BlockSettings.sandstoneHardness(),
                        BlockSettings.sandstoneResistance()));
        DeferredHolder<Block, Block> sandstoneSlab = BLOCKS.register("diamondsandstoneslab",
                () -> new BasicSlab("diamondsandstoneslab"));
        DeferredHolder<Block, Block> sandstoneSmoothSlab = BLOCKS.register("diamondsandstonesmoothslab",
                () -> new BasicSlab("diamondsandstonesmoothslab"));
        DeferredHolder<Block, Block> sandstoneChiseledSlab = BLOCKS.register("diamondsandstonechiseledslab",
                () -> new BasicSlab("diamondsandstonechiseledslab"));
        // Each sandstone stair takes its matching full block as its base, fetched lazily from the
        // holder registered above.
        DeferredHolder<Block, Block> sandstoneStair = BLOCKS.register("diamondsandstonestairs",
                () -> new BasicStair("diamondsandstonestairs", sandstone.get()));
        DeferredHolder<Block, Block> sandstoneSmoothStair = BLOCKS.register("diamondsandstonesmoothstairs",
                () -> new BasicStair("diamondsandstonesmoothstairs", sandstoneSmooth.get()));
        DeferredHolder<Block, Block> sandstoneChiseledStair = BLOCKS.register("diamondsandstonechiseledstairs",
                () -> new BasicStair("diamondsandstonechiseledstairs", sandstoneChiseled.get()));

        // This list order sets indexes 69 through 77, which commonSetup assigns to the sandstone
        // fields in the same sequence. Each item is named from its holder's registered path, for
        // example diamondsandstoneslab.
        for (DeferredHolder<Block, Block> h : List.of(sandstone, sandstoneSmooth, sandstoneChiseled,
                sandstoneSlab, sandstoneSmoothSlab, sandstoneChiseledSlab,
                sandstoneStair, sandstoneSmoothStair, sandstoneChiseledStair)) {
            ALL_BLOCK_HOLDERS.add(h);
            blockItem(h.getId().getPath(), h);
        }

        // Creative tab
        TABS.register("diamonddlasstab", DiamondGlassNeoForge::buildTab);

        // Worldgen
        FEATURE_TYPES.register("diamond_glass_ore", () -> DiamondGlassOreFeature.CODEC);
        BIOME_MODIFIER_SERIALIZERS.register("diamond_sand_ore", () -> DiamondSandBiomeModifier.CODEC);
        PLACEMENT_MODIFIERS.register("config_height_range", () -> ConfigHeightPlacement.CODEC);

        // Attaching each register to the mod bus is what makes its entries exist. It has to happen
        // here in the constructor, before the registry events fire.
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        TABS.register(modEventBus);
        FEATURE_TYPES.register(modEventBus);
        BIOME_MODIFIER_SERIALIZERS.register(modEventBus);
        PLACEMENT_MODIFIERS.register(modEventBus);

        // addPacks reads only BlockSettings, which is already loaded from the STARTUP config, so
        // pack discovery can depend on the block settings.
        modEventBus.addListener(DiamondGlassNeoForge::addPacks);
        modEventBus.addListener(DiamondGlassNeoForge::commonSetup);
        // DiamondGlassClient.init runs only on the client, so the config-screen classes it
        // references are not loaded on a dedicated server.
        if (dist.isClient()) {
            modEventBus.addListener(DiamondGlassNeoForge::clientSetup);
            // Registers the config-screen factory.
            DiamondGlassClient.init(container);
        }
    }

    // ---- registration helpers ----

    private DeferredHolder<Block, Block> registerGlass(DyeColor color, String cname) {
        // Unlike the pane and slab helpers, registerGlass returns its holder, because the stair
        // loop needs each color's glass holder as its base.
        DeferredHolder<Block, Block> holder = BLOCKS.register(
                "diamondglass_" + cname, () -> new DiamondGlassBlock(color)
        );
        ALL_BLOCK_HOLDERS.add(holder);
        // The block and its item share the same path, so the item id matches the block id; for
        // example, both are diamondglass_red.
        blockItem("diamondglass_" + cname, holder);
        return holder;
    }

    private void registerPane(DyeColor color, String cname) {
        DeferredHolder<Block, Block> holder = BLOCKS.register(
                "diamondglasspane_" + cname, () -> new DiamondGlassPane(color)
        );
        ALL_BLOCK_HOLDERS.add(holder);
        blockItem("diamondglasspane_" + cname, holder);
    }

    private void registerSlab(DyeColor color, String cname) {
        DeferredHolder<Block, Block> holder = BLOCKS.register(
                "diamondglassslab_" + cname, () -> new DiamondGlassSlab(color)
        );
        ALL_BLOCK_HOLDERS.add(holder);
        blockItem("diamondglassslab_" + cname, holder);
    }

    private void registerStair(DyeColor color, String cname, DeferredHolder<Block, Block> baseGlass) {
        DeferredHolder<Block, Block> holder = BLOCKS.register(
                "diamondglassstairs_" + cname,
                () -> new DiamondGlassStair(baseGlass.get().defaultBlockState(), color)
        );
        ALL_BLOCK_HOLDERS.add(holder);
        blockItem("diamondglassstairs_" + cname, holder);
    }

    /**
     * The item supplier also resolves its block lazily; items are built after blocks in registry
     * event order, so blockHolder.get() is bound when the supplier runs. TAB_ITEMS only grows
     * here.
     */
    private void blockItem(String name, DeferredHolder<Block, Block> blockHolder) {
        DeferredHolder<Item, BlockItem> holder = ITEMS.register(name,
                () -> new BlockItem(blockHolder.get(),
                        // The item's registry key is set on its properties.
                        new Item.Properties().setId(key(Registries.ITEM, name))));
        TAB_ITEMS.add(holder);
    }

    /**
     * Builds a key under the diamondglass namespace; for example, the name rainbowglass in the
     * item registry gives diamondglass:rainbowglass.
     */
    private static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String name) {
        return ResourceKey.create(registry, Identifier.fromNamespaceAndPath("diamondglass", name));
    }

    // ---- common/client setup ----

    private static void commonSetup(FMLCommonSetupEvent event) {
        // Copy the loaded config values into DGConfig.
        DGConfig.rarity = NeoForgeDiamondGlassConfig.RARITY.get();
        // The COMMON config has been loaded by common setup, so these reads return the values from
        // the file. DGConfig is the plain static copy that the worldgen code reads.
        DGConfig.veinSize = NeoForgeDiamondGlassConfig.VEIN_SIZE.get();
        DGConfig.maxSpawnHeight = NeoForgeDiamondGlassConfig.MAX_SPAWN_HEIGHT.get();
        DGConfig.minSpawnHeight = NeoForgeDiamondGlassConfig.MIN_SPAWN_HEIGHT.get();
        DGConfig.overworld = NeoForgeDiamondGlassConfig.OVERWORLD.get();
        DGConfig.biomeDebugMode = NeoForgeDiamondGlassConfig.BIOME_DEBUG_MODE.get();
        // Both biome lists pass through sanitizeBiomeList before they are stored, so DGConfig
        // holds the cleaned lists rather than the raw config entries.
        DGConfig.whitelist = NeoForgeDiamondGlassConfig.sanitizeBiomeList(
                NeoForgeDiamondGlassConfig.WHITELIST.get());
        DGConfig.blacklist = NeoForgeDiamondGlassConfig.sanitizeBiomeList(
                NeoForgeDiamondGlassConfig.BLACKLIST.get());

        // Fill ModBlocks from the registered holders, in registration order.
        int i = 0;
        // The fixed count 16 equals the number of DyeColor constants the registration loops
        // iterate; if those ever differed, every index after this point would shift. Calling get()
        // on the holders is valid here because the registry events are over by common setup.
        for (int c = 0; c < 16; c++) ModBlocks.GLASS.add(ALL_BLOCK_HOLDERS.get(i++).get());
        for (int c = 0; c < 16; c++) ModBlocks.PANE.add(ALL_BLOCK_HOLDERS.get(i++).get());
        for (int c = 0; c < 16; c++) ModBlocks.SLAB.add(ALL_BLOCK_HOLDERS.get(i++).get());
        for (int c = 0; c < 16; c++) ModBlocks.STAIR.add(ALL_BLOCK_HOLDERS.get(i++).get());
        // i is 64 at this point, so rainbow glass is at index 64, pane, slab and stair follow at
        // 65 to 67, and diamond sand is at 68.
        ModBlocks.RAINBOW_GLASS = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.RAINBOW_PANE = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.RAINBOW_SLAB = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.RAINBOW_STAIR = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SAND = ALL_BLOCK_HOLDERS.get(i++).get();
        // The nine sandstone fields follow the List.of order from the constructor; after the last
        // one, i is 78, the full size of ALL_BLOCK_HOLDERS.
        ModBlocks.DIAMOND_SANDSTONE = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_SMOOTH = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_CHISELED = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_SLAB = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_SMOOTH_SLAB = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_CHISELED_SLAB = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_STAIR = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_SMOOTH_STAIR = ALL_BLOCK_HOLDERS.get(i++).get();
        ModBlocks.DIAMOND_SANDSTONE_CHISELED_STAIR = ALL_BLOCK_HOLDERS.get(i++).get();

        // Log the effective block settings.
        Block glass = ModBlocks.GLASS.get(0);
        // The log reports the values the built blocks actually carry, not the raw settings.
        // Destroy speed is queried against an empty world at the origin, and the first color's
        // glass stands for all colored glass.
        Constants.LOG.info("Diamond Glass block settings: glass hardness={}, resistance={}, invulnerable={}, witherImmune={}, dragonImmune={}; sand {}/{}; sandstone {}/{}",
                glass.defaultBlockState().getDestroySpeed(EmptyBlockGetter.INSTANCE, BlockPos.ZERO),
                glass.getExplosionResistance(),
                BlockSettings.invulnerable(),
                BlockSettings.witherImmune(),
                BlockSettings.dragonImmune(),
                ModBlocks.DIAMOND_SAND.defaultBlockState().getDestroySpeed(EmptyBlockGetter.INSTANCE, BlockPos.ZERO),
                ModBlocks.DIAMOND_SAND.getExplosionResistance(),
                ModBlocks.DIAMOND_SANDSTONE.defaultBlockState().getDestroySpeed(EmptyBlockGetter.INSTANCE, BlockPos.ZERO),
                ModBlocks.DIAMOND_SANDSTONE.getExplosionResistance());

        Constants.LOG.info("Diamond Glass common setup done (rarity={}, veinSize={}, height={}-{}, overworld={}, debug={})",
                DGConfig.rarity, DGConfig.veinSize, DGConfig.minSpawnHeight, DGConfig.maxSpawnHeight,
                DGConfig.overworld, DGConfig.biomeDebugMode);
    }

    // Adds the bundled wither/dragon immunity datapacks to server data when the matching
    // block settings are on.
    private static void addPacks(AddPackFindersEvent event) {
        // Only the server-data pass gets these packs; the client resource pass returns at once.
        if (event.getPackType() != PackType.SERVER_DATA) return;
        // Each pack is added as a built-in pack at the top of the pack order, so its data takes
        // precedence over packs below it. The true flag keeps it active without the player
        // selecting it.
        if (BlockSettings.witherImmune()) {
            event.addPackFinders(Identifier.fromNamespaceAndPath("diamondglass", "datapacks/wither_immunity"),
                    PackType.SERVER_DATA,
                    Component.literal("Diamond Glass wither immunity"),
                    PackSource.BUILT_IN,
                    true, Pack.Position.TOP);
        }
        // Either pack can be added on its own, and with both settings off no extra pack is
        // offered.
        if (BlockSettings.dragonImmune()) {
            event.addPackFinders(Identifier.fromNamespaceAndPath("diamondglass", "datapacks/dragon_immunity"),
                    PackType.SERVER_DATA,
                    Component.literal("Diamond Glass dragon immunity"),
                    PackSource.BUILT_IN,
                    true, Pack.Position.TOP);
        }
    }

    private static void clientSetup(FMLClientSetupEvent event) {
    }

    // ---- creative tab ----

    private static CreativeModeTab buildTab() {
        // The icon indexes TAB_ITEMS by cyan's ordinal, which lands on cyan glass because the
        // first 16 items are the glass items in DyeColor order. The tab then lists every block
        // item in registration order.
        return CreativeModeTab.builder(CreativeModeTab.Row.TOP, 1)
                .title(Component.translatable("itemGroup.diamondGlass"))
                .icon(() -> new ItemStack(TAB_ITEMS.get(DyeColor.CYAN.ordinal()).get()))
                .displayItems((params, output) ->
                        TAB_ITEMS.forEach(item -> output.accept(new ItemStack(item.get())))
                )
                .build();
    }
}
