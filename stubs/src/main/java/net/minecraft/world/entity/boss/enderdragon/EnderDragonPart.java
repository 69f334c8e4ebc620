// Stand-in (stubs/) for Minecraft's EnderDragonPart; plain, no behaviour.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;

public class EnderDragonPart extends Entity {}
