/*
 * Declares the mod's blocks under the "diamondglass" namespace: a sand block, nine sandstone
 * pieces (plain, smooth and chiseled full blocks, stairs and slabs), sixteen colours each of glass
 * blocks, panes, slabs and stairs, and a rainbow glass set. Every field goes through
 * registerBlock, which queues the block supplier on BLOCKS and a same-named BlockItem supplier on
 * ModItems.ITEMS. Nothing is constructed while the fields initialise; Forge calls the suppliers
 * when its registry event fires. That needs register(eventBus) to attach BLOCKS to the mod event
 * bus first. Calling register also forces this class to initialise, so every entry is queued
 * before the bus subscription exists.
 */
package com.ralrorix.diamondglass.block;

import com.ralrorix.diamondglass.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state; the queued entries live inside BLOCKS and ModItems.ITEMS, and each
 * RegistryObject field is a handle that resolves once registration has run.
 */
public class ModBlocks {
	/**
	 * Must stay the first static field, because Java initialises static fields in textual order;
	 * if any registerBlock call above it ran first, BLOCKS would still be null and class
	 * initialisation would fail. Every name given to it becomes the path of a "diamondglass:"
	 * resource location, so a name such as "sand" yields "diamondglass:sand". DeferredRegister
	 * rejects a second entry with the same name.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "diamondglass");
	
	/**
	 * The lambda defers construction, so get() on this handle works only after the block registry
	 * event has run. The int 0 is passed as SandBlock's first constructor argument as it stands,
	 * and the rest of the properties start from m_60926_ applied to Blocks.f_49992_.
	 */
	public static final RegistryObject<Block> SAND = registerBlock("sand", () -> new SandBlock(0, Properties.m_60926_(Blocks.f_49992_)));
	/**
	 * The three full sandstone blocks (this one and the next two) share one identical property
	 * chain: m_60926_ on Blocks.f_50069_, then m_60978_(1.0F). They differ only in registry name,
	 * so any difference in look has to come from assets stored under those names.
	 */
	public static final RegistryObject<Block> SANDSTONE = registerBlock("sandstone", () -> new Block(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	public static final RegistryObject<Block> SANDSTONESMOOTH = registerBlock("sandstonesmooth", () -> new Block(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	public static final RegistryObject<Block> SANDSTONECHISELED = registerBlock("sandstonechiseled", () -> new Block(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	/**
	 * StairBlock takes a Supplier of the BlockState it is based on; the method reference
	 * Blocks.f_50705_::m_49966_ is only called when the stairs ask for that state, not while this
	 * field initialises. All three sandstone stairs use the same base and the same property chain
	 * as the full sandstone blocks.
	 */
	public static final RegistryObject<Block> SANDSTONESTAIRS = registerBlock("sandstonestairs", () -> new StairBlock(Blocks.f_50705_::m_49966_,Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	public static final RegistryObject<Block> SANDSTONESMOOTHSTAIRS = registerBlock("sandstonesmoothstairs", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	public static final RegistryObject<Block> SANDSTONECHISELEDSTAIRS = registerBlock("sandstonechiseledstairs", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	/**
	 * The sandstone slabs reuse the sandstone property chain unchanged; SlabBlock needs no base
	 * state, unlike the stairs above.
	 */
	public static final RegistryObject<Block> SANDSTONESLAB = registerBlock("sandstoneslab", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));	
	public static final RegistryObject<Block> SANDSTONESMOOTHSLAB = registerBlock("sandstonesmoothslab", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	public static final RegistryObject<Block> SANDSTONECHISELEDSLAB = registerBlock("sandstonechiseledslab", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50069_).m_60978_(1.0F)));
	/**
	 * Each of the sixteen glass blocks builds a fresh Properties inside its own lambda: m_60926_
	 * on Blocks.f_50058_, then m_60999_(), m_60955_(), m_60978_(5.0F) and m_155956_(1000.0F).
	 * GlassBlock is given no DyeColor, so the colour in the name exists only in the registry path
	 * and whatever assets are keyed to it.
	 */
	public static final RegistryObject<Block> GLASS_BLACK = registerBlock("glass_black", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_BLUE = registerBlock("glass_blue", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_BROWN = registerBlock("glass_brown", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_GRAY = registerBlock("glass_gray", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_GREEN = registerBlock("glass_green", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_LIGHT_BLUE = registerBlock("glass_light_blue", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_LIGHT_GRAY = registerBlock("glass_light_gray", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_LIME = registerBlock("glass_lime", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_MAGENTA = registerBlock("glass_magenta", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_ORANGE = registerBlock("glass_orange",  () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_PINK = registerBlock("glass_pink", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_PURPLE = registerBlock("glass_purple", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_RED = registerBlock("glass_red", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_WHITE = registerBlock("glass_white", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_YELLOW = registerBlock("glass_yellow", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> GLASS_CYAN = registerBlock("glass_cyan", () -> new GlassBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * Unlike the glass blocks, each pane receives a DyeColor matching its name, which
	 * StainedGlassPaneBlock stores and reports as its colour. Otherwise the panes use the same
	 * property chain as the glass blocks.
	 */
	public static final RegistryObject<Block> PANE_BLACK = registerBlock("pane_black", () -> new StainedGlassPaneBlock(DyeColor.BLACK, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_BLUE = registerBlock("pane_blue", () -> new StainedGlassPaneBlock(DyeColor.BLUE, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_BROWN = registerBlock("pane_brown", () -> new StainedGlassPaneBlock(DyeColor.BROWN, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_GRAY = registerBlock("pane_gray", () -> new StainedGlassPaneBlock(DyeColor.GRAY, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_GREEN = registerBlock("pane_green", () -> new StainedGlassPaneBlock(DyeColor.GREEN, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_LIGHT_BLUE = registerBlock("pane_light_blue", () -> new StainedGlassPaneBlock(DyeColor.LIGHT_BLUE, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_LIGHT_GRAY = registerBlock("pane_light_gray", () -> new StainedGlassPaneBlock(DyeColor.LIGHT_GRAY, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_LIME = registerBlock("pane_lime", () -> new StainedGlassPaneBlock(DyeColor.LIME, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_MAGENTA = registerBlock("pane_magenta",  () -> new StainedGlassPaneBlock(DyeColor.MAGENTA, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_ORANGE = registerBlock("pane_orange", () -> new StainedGlassPaneBlock(DyeColor.ORANGE, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_PINK = registerBlock("pane_pink", () -> new StainedGlassPaneBlock(DyeColor.PINK, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_PURPLE = registerBlock("pane_purple", () -> new StainedGlassPaneBlock(DyeColor.PURPLE, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_RED = registerBlock("pane_red", () -> new StainedGlassPaneBlock(DyeColor.RED, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_WHITE = registerBlock("pane_white", () -> new StainedGlassPaneBlock(DyeColor.WHITE, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_YELLOW = registerBlock("pane_yellow", () -> new StainedGlassPaneBlock(DyeColor.YELLOW, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> PANE_CYAN = registerBlock("pane_cyan", () -> new StainedGlassPaneBlock(DyeColor.CYAN, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * The sixteen coloured slabs build on the same Blocks.f_50058_ chain as the glass. The black
	 * through green entries pass m_60955_(), m_60978_(5.0F) and m_155956_(1000.0F) a second time,
	 * the same arguments as the first call.
	 */
	public static final RegistryObject<Block> SLAB_BLACK = registerBlock("slab_black", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_BLUE = registerBlock("slab_blue", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_BROWN = registerBlock("slab_brown", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_GRAY = registerBlock("slab_gray", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_GREEN = registerBlock("slab_green", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_LIGHT_BLUE = registerBlock("slab_light_blue", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_LIGHT_GRAY = registerBlock("slab_light_gray", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_LIME = registerBlock("slab_lime", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_MAGENTA = registerBlock("slab_magenta", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_ORANGE = registerBlock("slab_orange", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_PINK = registerBlock("slab_pink", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_PURPLE = registerBlock("slab_purple", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_RED = registerBlock("slab_red", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_WHITE = registerBlock("slab_white", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_YELLOW = registerBlock("slab_yellow", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> SLAB_CYAN = registerBlock("slab_cyan", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * Coloured stairs use the same lazily read base-state supplier as the sandstone stairs, paired
	 * with the glass property chain; only the blue entry passes the last three calls a second
	 * time.
	 */
	public static final RegistryObject<Block> STAIRS_BLACK = registerBlock("stairs_black", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_BLUE = registerBlock("stairs_blue", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F).m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_BROWN = registerBlock("stairs_brown", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_GRAY = registerBlock("stairs_gray", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_GREEN = registerBlock("stairs_green", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_LIGHT_BLUE = registerBlock("stairs_light_blue", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_LIGHT_GRAY = registerBlock("stairs_light_gray", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_LIME = registerBlock("stairs_lime", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_MAGENTA = registerBlock("stairs_magenta", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_ORANGE = registerBlock("stairs_orange", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_PINK = registerBlock("stairs_pink",  () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_PURPLE = registerBlock("stairs_purple", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_RED = registerBlock("stairs_red", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_WHITE = registerBlock("stairs_white", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_YELLOW = registerBlock("stairs_yellow", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> STAIRS_CYAN = registerBlock("stairs_cyan", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * Unlike the coloured glass, the rainbow glass full block is a plain Block rather than a
	 * GlassBlock, with the same property chain.
	 */
	public static final RegistryObject<Block> RAINBOWGLASS = registerBlock("rainbowglass", () -> new Block(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * The stairs use the shared Blocks.f_50705_::m_49966_ base supplier, and the slab, like the
	 * other slabs, needs none.
	 */
	public static final RegistryObject<Block> RAINBOWGLASSSTAIRS = registerBlock("rainbowglassstairs", () -> new StairBlock(Blocks.f_50705_::m_49966_, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	public static final RegistryObject<Block> RAINBOWGLASSSLAB = registerBlock("rainbowglassslab", () -> new SlabBlock(Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));
	/**
	 * The rainbow pane is handed DyeColor.CYAN, the same colour as PANE_CYAN, so both panes report
	 * cyan as their colour.
	 */
	public static final RegistryObject<Block> RAINBOWGLASSPANE = registerBlock("rainbowglasspane", () -> new StainedGlassPaneBlock(DyeColor.CYAN, Properties.m_60926_(Blocks.f_50058_).m_60999_().m_60955_().m_60978_(5.0F).m_155956_(1000.0F)));

		
	
	/**
	 * Ties each block to an item so every block is also obtainable as an item. It returns the
	 * block handle with its concrete type T, so callers keep, for example, a RegistryObject of
	 * StairBlock, although the fields above store it as RegistryObject of Block. The item handle
	 * is dropped here; ModItems.ITEMS keeps the entry itself.
	 */
	private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
		// Only records the name and supplier; the supplier has not been called yet, so the block
		// does not exist when this returns.
		RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Uses the same name as the block, so the item resolves to "diamondglass:<name>" as well.
        // Block and item registries are separate in Forge, so sharing a name does not collide. A
        // name reused across two registerBlock calls would be rejected by both registers.
        registerBlockItem(name, toReturn);
        // Returning the handle rather than a block keeps the field initialisers free of any early
        // get() call, which would fail before the registry event.
        return toReturn;
    }

	 /**
	  * The annotation silences only deprecation warnings raised inside this method and has no
	  * effect at run time.
	  */
	 @SuppressWarnings("deprecation")
	 private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
	     // block.get() sits inside the item supplier, so it runs only when the item registry event
	     // fires. Forge fires the block registry event before the item one, so by then the block
	     // exists. Called any earlier, get() would throw because the handle is still empty. The
	     // item entry reaches the game only if ModItems.ITEMS is itself registered on the event
	     // bus.
	     return ModItems.ITEMS.register(name, () ->
	    		 new BlockItem(block.get(), new Item.Properties()));
	 }

	/**
	 * Should be called once while the mod is being constructed, before the registry events fire.
	 * DeferredRegister refuses to attach to a bus a second time and refuses new entries after its
	 * event has fired, so every registerBlock call has to be complete before that point. Touching
	 * this method guarantees that, because the static initialisers run before its body.
	 */
	public static void register(IEventBus eventBus) {
		 // Subscribes the deferred register to the bus it is given. Passing a bus other than the
		 // mod event bus means the registry event is never received, so none of the suppliers run
		 // and every get() on the fields keeps failing.
		 BLOCKS.register(eventBus);
	    }

}
