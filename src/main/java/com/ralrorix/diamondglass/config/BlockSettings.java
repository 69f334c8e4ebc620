package com.ralrorix.diamondglass.config;

import com.ralrorix.diamondglass.InitBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.EnderDragonPart;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * On-access accessors for the diamond glass / diamond sand block settings. Every config-driven
 * value is read straight from {@link NeoForgeDiamondGlassBlockConfig}; while the spec is not
 * loaded, the immunities count as enabled and the tunables fall back to built-in defaults.
 */
public final class BlockSettings {

    /**
     * Only static accessors are used; the class is never instantiated.
     */
    private BlockSettings() {}

    /** True once the block config spec is loaded (early start-up/tests fall back to defaults). */
    private static boolean loaded() {
        // This is checked on every call, so values follow the spec as soon as it loads, and the
        // defaults below apply before that.
        return NeoForgeDiamondGlassBlockConfig.SPEC.isLoaded();
    }

    // --- Immunities / invulnerability ---

    public static boolean invulnerable() {
        // This stays false until the spec loads, so the early-start fallback never makes the block
        // invulnerable.
        return loaded() && NeoForgeDiamondGlassBlockConfig.INVULNERABLE.get();
    }

    public static boolean witherImmune() {
        // Invulnerable overrides every per-source immunity, so nothing can destroy it.
        return invulnerable() || !loaded() || NeoForgeDiamondGlassBlockConfig.WITHER_IMMUNE.get();
    }

    /**
     * As with the Wither, an unloaded spec counts as immune.
     */
    public static boolean dragonImmune() {
        return invulnerable() || !loaded() || NeoForgeDiamondGlassBlockConfig.DRAGON_IMMUNE.get();
    }

    // --- Tunables read on demand ---

    public static float glassHardness() {
        // A negative hardness makes the block unminable (creative players can still break it).
        if (invulnerable()) return -1f;
        return loaded() ? NeoForgeDiamondGlassBlockConfig.GLASS_HARDNESS.get().floatValue() : InitBlocks.GLASS_HARDNESS;
    }

    /** Bedrock resistance, used when the block is made invulnerable. */
    public static final float BEDROCK_RESISTANCE = 3600000.0f;

    /**
     * Invulnerable wins over the configured value and equals the config's upper bound of 3600000.
     */
    public static float glassResistance() {
        if (invulnerable()) return BEDROCK_RESISTANCE;
        return loaded() ? NeoForgeDiamondGlassBlockConfig.GLASS_RESISTANCE.get().floatValue() : InitBlocks.OBSIDIAN_RESISTANCE;
    }

    public static float sandHardness() {
        return loaded() ? NeoForgeDiamondGlassBlockConfig.SAND_HARDNESS.get().floatValue() : 0.5f;
    }

    public static float sandResistance() {
        return loaded() ? NeoForgeDiamondGlassBlockConfig.SAND_RESISTANCE.get().floatValue() : InitBlocks.OBSIDIAN_RESISTANCE;
    }

    public static float sandstoneHardness() {
        return loaded() ? NeoForgeDiamondGlassBlockConfig.SANDSTONE_HARDNESS.get().floatValue() : 0.8f;
    }

    public static float sandstoneResistance() {
        return loaded() ? NeoForgeDiamondGlassBlockConfig.SANDSTONE_RESISTANCE.get().floatValue() : 0.8f;
    }

    /**
     * Central "can this entity destroy a diamond-glass block" decision, driven by the config.
     * {@code vanillaResult} is what vanilla would allow for this entity; it is kept for
     * every entity other than the Ender Dragon and the Wither.
     */
    public static boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos,
                                           Entity entity, boolean vanillaResult) {
        if (invulnerable()) return false; // nothing may destroy it
        // Dragon parts are entities separate from the dragon itself, so both types are checked.
        // While the spec is unloaded, both immunities read as on.
        if (entity instanceof EnderDragon || entity instanceof EnderDragonPart) {
            return !dragonImmune();
        }
        if (entity instanceof WitherBoss || entity instanceof WitherSkull) {
            return !witherImmune();
        }
        // Every other entity keeps the vanilla answer, including before the spec loads.
        return vanillaResult;
    }
}
