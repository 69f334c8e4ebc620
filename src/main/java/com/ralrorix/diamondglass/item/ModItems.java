/*
 * Creates an empty item DeferredRegister under the "diamondglass" namespace and attaches it to a
 * mod event bus through register.
 */
package com.ralrorix.diamondglass.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "diamondglass");


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
