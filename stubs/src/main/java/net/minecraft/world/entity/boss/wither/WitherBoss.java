// Stand-in (stubs/) for Minecraft's WitherBoss; plain, no behaviour.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Entity;

public class WitherBoss extends Entity {}
