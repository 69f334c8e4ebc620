package com.ralrorix.diamondglass.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Worldgen config for diamond sand veins. DiamondGlassNeoForge copies the values into DGConfig in
 * common setup; the defaults are the same as in DGConfig.
 */
public class NeoForgeDiamondGlassConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue RARITY;
    public static final ModConfigSpec.IntValue VEIN_SIZE;
    public static final ModConfigSpec.IntValue MAX_SPAWN_HEIGHT;
    public static final ModConfigSpec.IntValue MIN_SPAWN_HEIGHT;
    public static final ModConfigSpec.BooleanValue OVERWORLD;
    public static final ModConfigSpec.BooleanValue BIOME_DEBUG_MODE;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> WHITELIST;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment("Diamond sand generation settings.").push("worldgen");

        // -1 is allowed, so that veins can be turned off.
        RARITY = builder
                .comment("A vein is placed on rarity + 1 of every 100 attempts; -1 places none. Default = 6")
                .defineInRange("rarity", 6, -1, 100);
        // The feature caps the vein size at 64 itself.
        VEIN_SIZE = builder
                .comment("Blocks per vein, at most 64. Default = 7")
                .defineInRange("vein_size", 7, 0, Integer.MAX_VALUE);
        // The placement clamps both heights to the level and swaps them when min is above max, so the
        // range only keeps them within the game's height limits.
        MAX_SPAWN_HEIGHT = builder
                .comment("Highest y a vein may start at. Default = 64")
                .defineInRange("max_spawn_height", 64, -2032, 2031);
        MIN_SPAWN_HEIGHT = builder
                .comment("Lowest y a vein may start at. Default = 20")
                .defineInRange("min_spawn_height", 20, -2032, 2031);
        OVERWORLD = builder
                .comment("Generate diamond sand in overworld biomes. Default = true")
                .define("overworld", true);
        BIOME_DEBUG_MODE = builder
                .comment("Log every biome checked for diamond sand. Default = false")
                .define("biome_debug_mode", false);
        WHITELIST = builder
                .comment("Biome ids that get diamond sand, e.g. \"minecraft:plains\". Empty allows every biome.")
                .defineListAllowEmpty("whitelist", List.of(), () -> "", entry -> entry instanceof String);
        BLACKLIST = builder
                .comment("Biome ids that never get diamond sand. Checked before the whitelist.")
                .defineListAllowEmpty("blacklist", List.of(), () -> "", entry -> entry instanceof String);
        builder.pop();

        SPEC = builder.build();
    }

    /**
     * Trims each entry and drops the blank ones, so " minecraft:plains " compares equal to the biome
     * id minecraft:plains.
     */
    public static List<String> sanitizeBiomeList(List<? extends String> entries) {
        return entries.stream().map(String::trim).filter(entry -> !entry.isEmpty()).toList();
    }
}
