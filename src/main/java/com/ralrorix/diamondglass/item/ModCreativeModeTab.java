/*
 * Defines one creative tab in a deferred CreativeModeTab register under the "diamondglass"
 * namespace and fills it with this mod's blocks. Nothing is built when the class loads: the
 * register keeps a supplier, and the builder chain inside it runs only when the register is
 * attached to an event bus through register and registration then fires. The lambda given to
 * m_257501_ is stored with the tab and hands each block to pOutput whenever it is invoked.
 */
package com.ralrorix.diamondglass.item;

import com.ralrorix.diamondglass.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    /**
     * Uses the same "diamondglass" namespace string as ModItems, so ids from both files share one
     * prefix. The generic type ties the key argument to a registry of CreativeModeTab entries.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "diamondglass");

    /**
     * Registered under the path "diamondglass_tab", which gives the id
     * diamondglass:diamondglass_tab. The builder chain sits inside a supplier, so
     * ModBlocks.SAND.get() and every later get() call are evaluated only when that supplier or the
     * inner lambdas run. Each RegistryObject must already hold its block by then, or get() throws.
     */
    public static final RegistryObject<CreativeModeTab> DIAMONDGLASS_TAB = CREATIVE_MODE_TABS.register("diamondglass_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModBlocks.SAND.get()))
                    .m_257941_(Component.m_237115_("creativetab.diamondglass_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Each call hands one block to pOutput, and the calls run top to bottom,
                        // so pOutput receives the blocks in the order of this list. A block
                        // missing from this list is absent from the tab, and a block listed twice
                        // is passed twice.
                        pOutput.m_246326_(ModBlocks.SAND.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONE.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONESMOOTH.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONECHISELED.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONESTAIRS.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONESMOOTHSTAIRS.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONECHISELEDSTAIRS.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONESLAB.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONESMOOTHSLAB.get());
                        pOutput.m_246326_(ModBlocks.SANDSTONECHISELEDSLAB.get());

                        // Each shape of glass has sixteen colour lines: full block, pane, slab and
                        // stairs. Every run uses the same colour order, black through yellow and
                        // then cyan, so a new colour needs a line in all four runs.
                        pOutput.m_246326_(ModBlocks.GLASS_BLACK.get());
                        pOutput.m_246326_(ModBlocks.GLASS_BLUE.get());
                        pOutput.m_246326_(ModBlocks.GLASS_BROWN.get());
                        pOutput.m_246326_(ModBlocks.GLASS_GRAY.get());
                        pOutput.m_246326_(ModBlocks.GLASS_GREEN.get());
                        pOutput.m_246326_(ModBlocks.GLASS_LIGHT_BLUE.get());
                        pOutput.m_246326_(ModBlocks.GLASS_LIGHT_GRAY.get());
                        pOutput.m_246326_(ModBlocks.GLASS_LIME.get());
                        pOutput.m_246326_(ModBlocks.GLASS_MAGENTA.get());
                        pOutput.m_246326_(ModBlocks.GLASS_ORANGE.get());
                        pOutput.m_246326_(ModBlocks.GLASS_PINK.get());
                        pOutput.m_246326_(ModBlocks.GLASS_PURPLE.get());
                        pOutput.m_246326_(ModBlocks.GLASS_RED.get());
                        pOutput.m_246326_(ModBlocks.GLASS_WHITE.get());
                        pOutput.m_246326_(ModBlocks.GLASS_YELLOW.get());
                        pOutput.m_246326_(ModBlocks.GLASS_CYAN.get());
                        // The panes follow the full glass blocks and keep the same sixteen-colour
                        // order.
                        pOutput.m_246326_(ModBlocks.PANE_BLACK.get());
                        pOutput.m_246326_(ModBlocks.PANE_BLUE.get());
                        pOutput.m_246326_(ModBlocks.PANE_BROWN.get());
                        pOutput.m_246326_(ModBlocks.PANE_GRAY.get());
                        pOutput.m_246326_(ModBlocks.PANE_GREEN.get());
                        pOutput.m_246326_(ModBlocks.PANE_LIGHT_BLUE.get());
                        pOutput.m_246326_(ModBlocks.PANE_LIGHT_GRAY.get());
                        pOutput.m_246326_(ModBlocks.PANE_LIME.get());
                        pOutput.m_246326_(ModBlocks.PANE_MAGENTA.get());
                        pOutput.m_246326_(ModBlocks.PANE_ORANGE.get());
                        pOutput.m_246326_(ModBlocks.PANE_PINK.get());
                        pOutput.m_246326_(ModBlocks.PANE_PURPLE.get());
                        pOutput.m_246326_(ModBlocks.PANE_RED.get());
                        pOutput.m_246326_(ModBlocks.PANE_WHITE.get());
                        pOutput.m_246326_(ModBlocks.PANE_YELLOW.get());
                        pOutput.m_246326_(ModBlocks.PANE_CYAN.get());
                        // The slabs repeat that colour order.
                        pOutput.m_246326_(ModBlocks.SLAB_BLACK.get());
                        pOutput.m_246326_(ModBlocks.SLAB_BLUE.get());
                        pOutput.m_246326_(ModBlocks.SLAB_BROWN.get());
                        pOutput.m_246326_(ModBlocks.SLAB_GRAY.get());
                        pOutput.m_246326_(ModBlocks.SLAB_GREEN.get());
                        pOutput.m_246326_(ModBlocks.SLAB_LIGHT_BLUE.get());
                        pOutput.m_246326_(ModBlocks.SLAB_LIGHT_GRAY.get());
                        pOutput.m_246326_(ModBlocks.SLAB_LIME.get());
                        pOutput.m_246326_(ModBlocks.SLAB_MAGENTA.get());
                        pOutput.m_246326_(ModBlocks.SLAB_ORANGE.get());
                        pOutput.m_246326_(ModBlocks.SLAB_PINK.get());
                        pOutput.m_246326_(ModBlocks.SLAB_PURPLE.get());
                        pOutput.m_246326_(ModBlocks.SLAB_RED.get());
                        pOutput.m_246326_(ModBlocks.SLAB_WHITE.get());
                        pOutput.m_246326_(ModBlocks.SLAB_YELLOW.get());
                        pOutput.m_246326_(ModBlocks.SLAB_CYAN.get());
                        // The stairs close the coloured run. The sandstone group above puts stairs
                        // before slabs, while the glass groups put slabs before stairs.
                        pOutput.m_246326_(ModBlocks.STAIRS_BLACK.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_BLUE.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_BROWN.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_GRAY.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_GREEN.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_LIGHT_BLUE.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_LIGHT_GRAY.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_LIME.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_MAGENTA.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_ORANGE.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_PINK.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_PURPLE.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_RED.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_WHITE.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_YELLOW.get());
                        pOutput.m_246326_(ModBlocks.STAIRS_CYAN.get());

                        // The rainbow set ends the tab in the order block, stairs, slab, pane. The
                        // coloured glass instead places panes right after the full blocks.
                        pOutput.m_246326_(ModBlocks.RAINBOWGLASS.get());
                        pOutput.m_246326_(ModBlocks.RAINBOWGLASSSTAIRS.get());
                        pOutput.m_246326_(ModBlocks.RAINBOWGLASSSLAB.get());
                        pOutput.m_246326_(ModBlocks.RAINBOWGLASSPANE.get());
                    })

                    .m_257652_());

    /**
     * Attaches the deferred register to the given bus. It must be called before registration
     * fires, or DIAMONDGLASS_TAB never receives a value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
