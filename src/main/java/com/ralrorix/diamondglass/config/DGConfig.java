/*
 * Public static settings with defaults, read and changed globally without any instance.
 */
package com.ralrorix.diamondglass.config;

import java.util.List;

public class DGConfig {
    public static int rarity = 6;
    public static int veinSize = 7;
    public static int maxSpawnHeight = 64;
    public static int minSpawnHeight = 20;

    public static boolean overworld = true;
    public static boolean biomeDebugMode = false;

    /**
     * List.of() gives immutable empty lists, so replace these lists instead of adding to them.
     */
    public static List<String> whitelist = List.of();
    public static List<String> blacklist = List.of();
}
