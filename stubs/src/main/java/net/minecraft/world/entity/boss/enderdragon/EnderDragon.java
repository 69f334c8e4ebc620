// Stand-in (stubs/) for Minecraft's EnderDragon; plain, no behaviour.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;

public class EnderDragon extends Entity {}
