/*
 * Declares the block config spec in a static initializer: one builder defines nine values in two
 * nested sections, diamond_glass and diamond_sand, and then builds SPEC. Each value is a public
 * static handle that BlockSettings reads on access, after checking SPEC.isLoaded(); until then
 * BlockSettings falls back to its own defaults. The values do not check one another here: the rule
 * that INVULNERABLE overrides hardness, resistance and both immunities lives in BlockSettings.
 */
package com.ralrorix.diamondglass.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Config for the diamond glass family (glass, rainbow glass, panes, slabs, stairs) and the
 * diamond sand family. All values require a full restart.
 */
public class NeoForgeDiamondGlassBlockConfig {
    /**
     * Assigned last in the static block, so every value defined above belongs to this spec.
     */
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue GLASS_HARDNESS;
    public static final ModConfigSpec.DoubleValue GLASS_RESISTANCE;
    public static final ModConfigSpec.BooleanValue INVULNERABLE;
    public static final ModConfigSpec.BooleanValue WITHER_IMMUNE;
    public static final ModConfigSpec.BooleanValue DRAGON_IMMUNE;
    public static final ModConfigSpec.DoubleValue SAND_HARDNESS;
    public static final ModConfigSpec.DoubleValue SAND_RESISTANCE;
    public static final ModConfigSpec.DoubleValue SANDSTONE_HARDNESS;
    public static final ModConfigSpec.DoubleValue SANDSTONE_RESISTANCE;

    static {
        // Each define call registers a value under the section opened by the latest push, giving
        // keys such as diamond_glass.glass_hardness. Push and pop must stay paired or later keys
        // land in the wrong section.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment(
                "Diamond Glass type settings: all diamond glass and rainbow glass blocks, panes, slabs and stairs.",
                "All settings in this file require a full game/server restart. Use the same values on the server and on every client."
        ).push("diamond_glass");

        // Like every range below, this is bounded to 0 to 3600000, whose top equals
        // BlockSettings.BEDROCK_RESISTANCE.
        GLASS_HARDNESS = builder
                .comment("Set the hardness of diamond glass (mining difficulty).",
                         "Vanilla glass is 0.3, obsidian is 50. Default = 6")
                .defineInRange("glass_hardness", 6.0D, 0.0D, 3600000.0D);
        GLASS_RESISTANCE = builder
                .comment("Set the explosion resistance of diamond glass. Obsidian is 1200, bedrock is 3600000. Default = 1200")
                .defineInRange("glass_resistance", 1200.0D, 0.0D, 3600000.0D);
        // BlockSettings reads this first: when true, glassHardness returns -1, glassResistance
        // returns BEDROCK_RESISTANCE, and canEntityDestroy returns false for every entity.
        INVULNERABLE = builder
                .comment("Make Diamond Glass invulnerable to all attacks: it cannot be mined in survival, cannot be destroyed by any",
                         "entity, and gets bedrock explosion resistance (3600000). Overrides the hardness/resistance/immunity settings above",
                         "and below. Creative-mode players can still break it. Default = false")
                .define("invulnerable", false);
        // Both immunities default to true, and BlockSettings also treats them as on while the spec
        // is not loaded.
        WITHER_IMMUNE = builder
                .comment(
                        "Diamond Glass cannot be destroyed by the Wither (its body/block-breaking and its blue skulls).",
                        "Normal (black) skull and spawn explosions are still governed by glass_resistance. Default = true"
                ).define("wither_immune", true);
        DRAGON_IMMUNE = builder
                .comment("Diamond Glass cannot be destroyed by the Ender Dragon flying through it. Default = true")
                .define("dragon_immune", true);
        // Closes diamond_glass so the sand keys are not nested inside it.
        builder.pop();

        builder.comment(
                "Sand type settings: diamond sand and the diamond sandstone blocks, slabs and stairs."
        ).push("diamond_sand");

        SAND_HARDNESS = builder
                .comment("Set diamond sand hardness aka digging difficulty. Default = 0.5")
                .defineInRange("sand_hardness", 0.5D, 0.0D, 3600000.0D);
        SAND_RESISTANCE = builder
                .comment("Set the explosion resistance of diamond sand. Default = 1200")
                .defineInRange("sand_resistance", 1200.0D, 0.0D, 3600000.0D);
        SANDSTONE_HARDNESS = builder
                .comment("Set the hardness of the diamond sandstone blocks, slabs and stairs. Default = 0.8")
                .defineInRange("sandstone_hardness", 0.8D, 0.0D, 3600000.0D);
        // The default of 0.8 matches the fallback sandstoneResistance uses before the spec loads.
        SANDSTONE_RESISTANCE = builder
                .comment("Set the explosion resistance of the diamond sandstone blocks, slabs and stairs. Default = 0.8")
                .defineInRange("sandstone_resistance", 0.8D, 0.0D, 3600000.0D);
        builder.pop();

        SPEC = builder.build();
    }
}
