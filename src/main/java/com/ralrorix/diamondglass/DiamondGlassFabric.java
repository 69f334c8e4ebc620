/*
 * Sets up the mod on Fabric. onInitialize loads the AutoConfig holder, copies its values into the
 * shared DGConfig statics, then creates and registers the blocks, their block items, a creative
 * tab and the ore world generation. Items are built by looking each block up by id, so blocks must
 * be registered first, and the tab reads the item list filled during item registration. On the
 * client, onInitializeClient starts a background thread that watches the config directory and
 * reloads and resyncs the configuration when its file changes, which biome selection then reads
 * through DGConfig.
 */
package com.ralrorix.diamondglass;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.config.FabricDiamondGlassConfig;
import com.ralrorix.diamondglass.world.ConfigHeightPlacement;
import com.ralrorix.diamondglass.world.DiamondGlassOreFeature;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.GenerationStep;

public class DiamondGlassFabric implements ModInitializer, ClientModInitializer {
	/**
	 * Shared by onInitialize and the watcher thread; a reload goes through this holder and then
	 * replaces config.
	 */
	private static ConfigHolder<FabricDiamondGlassConfig> holder;
	public static FabricDiamondGlassConfig config;
	private Thread watchThread = null;
	/**
	 * Filled in registration order by registerItem and read by the tab's displayItems lambda
	 * whenever its contents are built, so the tab lists items in the order registerBlockItems
	 * registers them.
	 */
	private static final List<Item> TAB_ITEMS = new ArrayList<>();

	@Override
	public void onInitialize() {
		holder = AutoConfig.register(FabricDiamondGlassConfig.class, JanksonConfigSerializer::new);
		config = holder.getConfig();
		// Runs before any registration so DGConfig already holds the loaded values when world-gen
		// setup and the biome checks read them.
		syncConfig();

		InitBlocks.createBlocks();
		// Order matters: registerBlockItems looks each block up by id in the block registry, and
		// the tab icon reads ModBlocks, which registerBlocks fills.
		registerBlocks();
		registerBlockItems();
		registerTab();
		registerWorldGen();

		Constants.LOG.info("Diamond Glass (Fabric) loaded");
	}

	@Override
	public void onInitializeClient() {
		try {
			WatchService watchService = FileSystems.getDefault().newWatchService();
			// Watches the relative config directory, resolved against the working directory, for
			// modifications only; creating or deleting the file raises no event here.
			Paths.get("config").register(watchService, StandardWatchEventKinds.ENTRY_MODIFY);

			// Reloads the config whenever its file in the config directory is modified
			watchThread = new Thread(() -> {
				try {
					WatchKey key;
					while ((key = watchService.take()) != null) {
						// Interruption is only checked after take returns a key; an interrupt
						// during the wait instead throws InterruptedException, which ends the
						// thread through the catch below.
						if (Thread.currentThread().isInterrupted()) {
							watchService.close();
							return;
						}
						for (WatchEvent<?> event : key.pollEvents()) {
							// OVERFLOW events carry no file path, so they are skipped before the
							// Path cast below.
							if (event.kind() == StandardWatchEventKinds.OVERFLOW) {
								continue;
							}

							// Either suffix triggers a reload; changes to any other file in the
							// directory are ignored.
							if (((Path) event.context()).toString().endsWith("diamondglass.toml") ||
									((Path) event.context()).toString().endsWith("diamondglass.json5")) {
								Constants.LOG.info("Reloading Diamond Glass config");
								// New values are applied only when load reports success; otherwise
								// the previous config and DGConfig values stay in place.
								if (holder.load()) {
									config = holder.getConfig();
									syncConfig();
								}
							}
						}
						// The key must be reset to report further events; without it the loop
						// would block in take after the first change.
						key.reset();
					}
				} catch (InterruptedException ignored) {
				} catch (IOException e) {
					Constants.LOG.error("Failed to close filesystem watcher", e);
				}
			}, "Diamond Glass Config Watcher");
			// Daemon so this endless loop does not keep the JVM alive at shutdown.
			watchThread.setDaemon(true);
			watchThread.start();
		} catch (IOException e) {
			// Without a watcher the config is still loaded at startup, but edits take effect only
			// after a restart.
			Constants.LOG.error("Failed to create filesystem watcher for configs", e);
		}
	}

	/**
	 * Assigns each field into DGConfig; the whitelist and blacklist objects are shared by
	 * reference, not copied.
	 */
	private void syncConfig() {
		DGConfig.rarity = config.rarity;
		DGConfig.veinSize = config.veinSize;
		DGConfig.maxSpawnHeight = config.maxSpawnHeight;
		DGConfig.minSpawnHeight = config.minSpawnHeight;
		DGConfig.overworld = config.overworld;
		DGConfig.biomeDebugMode = config.biomeDebugMode;
		DGConfig.whitelist = config.whitelist;
		DGConfig.blacklist = config.blacklist;
	}

	private void registerBlocks() {
		DyeColor[] colors = DyeColor.values();
		// The InitBlocks lists are indexed by DyeColor ordinal, so the entry at CYAN's ordinal is
		// registered as diamondglass_cyan; each list needs at least colors.length entries.
		for (int i = 0; i < colors.length; i++) {
			Registry.register(BuiltInRegistries.BLOCK, id("diamondglass_" + colors[i].getName()), InitBlocks.GLASS.get(i));
		}
		for (int i = 0; i < colors.length; i++) {
			Registry.register(BuiltInRegistries.BLOCK, id("diamondglasspane_" + colors[i].getName()), InitBlocks.PANE.get(i));
		}
		for (int i = 0; i < colors.length; i++) {
			Registry.register(BuiltInRegistries.BLOCK, id("diamondglassslab_" + colors[i].getName()), InitBlocks.SLAB.get(i));
		}
		for (int i = 0; i < colors.length; i++) {
			Registry.register(BuiltInRegistries.BLOCK, id("diamondglassstairs_" + colors[i].getName()), InitBlocks.STAIR.get(i));
		}
		Registry.register(BuiltInRegistries.BLOCK, id("rainbowglass"), InitBlocks.rainbowGlass);
		Registry.register(BuiltInRegistries.BLOCK, id("rainbowglasspane"), InitBlocks.rainbowPane);
		Registry.register(BuiltInRegistries.BLOCK, id("rainbowglassslab"), InitBlocks.rainbowSlab);
		Registry.register(BuiltInRegistries.BLOCK, id("rainbowglassstairs"), InitBlocks.rainbowStair);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsand"), InitBlocks.diamondSand);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstone"), InitBlocks.diamondSandstone);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonesmooth"), InitBlocks.diamondSandstoneSmooth);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonechiseled"), InitBlocks.diamondSandstoneChiseled);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstoneslab"), InitBlocks.diamondSandstoneSlab);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonesmoothslab"), InitBlocks.diamondSandstoneSmoothSlab);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonechiseledslab"), InitBlocks.diamondSandstoneChiseledSlab);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonestairs"), InitBlocks.diamondSandstoneStair);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonesmoothstairs"), InitBlocks.diamondSandstoneSmoothStair);
		Registry.register(BuiltInRegistries.BLOCK, id("diamondsandstonechiseledstairs"), InitBlocks.diamondSandstoneChiseledStair);

		// Publishes the created blocks through ModBlocks after they are registered, keeping the
		// same color index order.
		ModBlocks.GLASS.addAll(InitBlocks.GLASS);
		ModBlocks.PANE.addAll(InitBlocks.PANE);
		ModBlocks.SLAB.addAll(InitBlocks.SLAB);
		ModBlocks.STAIR.addAll(InitBlocks.STAIR);
		ModBlocks.RAINBOW_GLASS = InitBlocks.rainbowGlass;
		ModBlocks.RAINBOW_PANE = InitBlocks.rainbowPane;
		ModBlocks.RAINBOW_SLAB = InitBlocks.rainbowSlab;
		ModBlocks.RAINBOW_STAIR = InitBlocks.rainbowStair;
		ModBlocks.DIAMOND_SAND = InitBlocks.diamondSand;
		ModBlocks.DIAMOND_SANDSTONE = InitBlocks.diamondSandstone;
		ModBlocks.DIAMOND_SANDSTONE_SMOOTH = InitBlocks.diamondSandstoneSmooth;
		ModBlocks.DIAMOND_SANDSTONE_CHISELED = InitBlocks.diamondSandstoneChiseled;
		ModBlocks.DIAMOND_SANDSTONE_SLAB = InitBlocks.diamondSandstoneSlab;
		ModBlocks.DIAMOND_SANDSTONE_SMOOTH_SLAB = InitBlocks.diamondSandstoneSmoothSlab;
		ModBlocks.DIAMOND_SANDSTONE_CHISELED_SLAB = InitBlocks.diamondSandstoneChiseledSlab;
		ModBlocks.DIAMOND_SANDSTONE_STAIR = InitBlocks.diamondSandstoneStair;
		ModBlocks.DIAMOND_SANDSTONE_SMOOTH_STAIR = InitBlocks.diamondSandstoneSmoothStair;
		ModBlocks.DIAMOND_SANDSTONE_CHISELED_STAIR = InitBlocks.diamondSandstoneChiseledStair;
	}

	private void registerBlockItems() {
		DyeColor[] colors = DyeColor.values();
		for (int i = 0; i < colors.length; i++) {
			registerItem(id("diamondglass_" + colors[i].getName()));
		}
		for (int i = 0; i < colors.length; i++) {
			registerItem(id("diamondglasspane_" + colors[i].getName()));
		}
		for (int i = 0; i < colors.length; i++) {
			registerItem(id("diamondglassslab_" + colors[i].getName()));
		}
		for (int i = 0; i < colors.length; i++) {
			registerItem(id("diamondglassstairs_" + colors[i].getName()));
		}
		registerItem(id("rainbowglass"));
		registerItem(id("rainbowglasspane"));
		registerItem(id("rainbowglassslab"));
		registerItem(id("rainbowglassstairs"));
		registerItem(id("diamondsand"));
		registerItem(id("diamondsandstone"));
		registerItem(id("diamondsandstonesmooth"));
		registerItem(id("diamondsandstonechiseled"));
		registerItem(id("diamondsandstoneslab"));
		registerItem(id("diamondsandstonesmoothslab"));
		registerItem(id("diamondsandstonechiseledslab"));
		registerItem(id("diamondsandstonestairs"));
		registerItem(id("diamondsandstonesmoothstairs"));
		registerItem(id("diamondsandstonechiseledstairs"));
	}

	/**
	 * Requires the block with this id to be registered already; the item gets the same id, and its
	 * properties carry the matching item key.
	 */
	private void registerItem(Identifier blockId) {
		Block block = BuiltInRegistries.BLOCK.getValue(blockId);
		BlockItem item = new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, blockId)));
		TAB_ITEMS.add(item);
		Registry.register(BuiltInRegistries.ITEM, blockId, item);
	}

	private void registerTab() {
		CreativeModeTab tab = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 1)
				.title(Component.translatable("itemGroup.diamondGlass"))
				.icon(() -> new ItemStack(ModBlocks.GLASS.get(DyeColor.CYAN.ordinal())))
				.displayItems((params, output) -> TAB_ITEMS.forEach(output::accept))
				.build();
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id("diamonddlasstab"), tab);
	}

	private void registerWorldGen() {
		// Registers the feature and placement modifier codecs; only the key of the diamond_sand
		// placed feature is created below, and the feature itself is resolved by that key.
		Registry.register(BuiltInRegistries.FEATURE, id("diamond_glass_ore"), DiamondGlassOreFeature.CODEC);
		// The placed feature diamond_sand places its veins through this modifier.
		Registry.register(BuiltInRegistries.PLACEMENT_MODIFIER_TYPE, id("config_height_range"), ConfigHeightPlacement.CODEC);
		BiomeModifications.addFeature(
				this::shouldGenerateDiamondSand,
				GenerationStep.Decoration.UNDERGROUND_ORES,
				ResourceKey.create(Registries.PLACED_FEATURE, id("diamond_sand"))
		);
	}

	/**
	 * Blacklist wins over whitelist, and an empty whitelist allows every biome. With whitelist
	 * [minecraft:desert] and an empty blacklist, minecraft:plains is rejected as not whitelisted,
	 * while minecraft:desert goes on to the overworld check.
	 */
	private boolean shouldGenerateDiamondSand(BiomeSelectionContext ctx) {
		String name = ctx.getBiomeKey().identifier().toString();
		if (DGConfig.blacklist.size() > 0 && DGConfig.blacklist.contains(name)) {
			if (DGConfig.biomeDebugMode) Constants.LOG.info(name + " is blacklisted.");
			return false;
		}
		if (DGConfig.whitelist.size() > 0 && !DGConfig.whitelist.contains(name)) {
			if (DGConfig.biomeDebugMode) Constants.LOG.info(name + " is not whitelisted.");
			return false;
		}
		// This line is logged before the overworld check, so it appears for every biome that
		// passes both lists, even one that is then rejected.
		if (DGConfig.biomeDebugMode) Constants.LOG.info("Generating diamond sand ore for " + name);
		// Even a whitelisted biome gets the ore only when the overworld option is on and the biome
		// has the overworld tag.
		return DGConfig.overworld && ctx.hasTag(BiomeTags.IS_OVERWORLD);
	}

	private static Identifier id(String name) {
		// Every id registered by this class uses the diamondglass namespace.
		return Identifier.fromNamespaceAndPath("diamondglass", name);
	}
}
