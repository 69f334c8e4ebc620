// Stand-in (stubs/) for Minecraft's WitherSkull; plain, no behaviour.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.Entity;

public class WitherSkull extends Entity {}
