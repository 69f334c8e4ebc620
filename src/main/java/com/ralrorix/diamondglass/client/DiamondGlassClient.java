/*
 * When the client initialises, assigns one render layer to the four DGBlocks variant arrays and to
 * the four rainbow blocks through Fabric's BlockRenderLayerMap. The renderer then draws them in
 * that layer instead of the default one.
 */
package com.ralrorix.diamondglass.client;

import com.ralrorix.diamondglass.DGBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1767;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class DiamondGlassClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The loop bound is the enum's value count, not the arrays' lengths, so each of the four
        // arrays must hold at least that many entries. A shorter array throws
        // ArrayIndexOutOfBoundsException here during start-up.
        for (int i = 0; i < class_1767.values().length; ++i) {
            BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.glassBlocks[i], class_1921.method_23583());
            BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.glassSlabs[i], class_1921.method_23583());
            BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.glassStairs[i], class_1921.method_23583());
            BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.glassPanes[i], class_1921.method_23583());
        }
        // The rainbow blocks are single fields outside the arrays, so they need their own calls to
        // get the same layer.
        BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.rainbowGlass, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.rainbowSlab, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.rainbowStairs, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(DGBlocks.rainbowPane , class_1921.method_23583());

    }
}
