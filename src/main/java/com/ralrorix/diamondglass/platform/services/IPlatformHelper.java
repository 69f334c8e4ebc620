/*
 * Read-only contract with one getter per setting, mirroring each static field of the config class.
 */
package com.ralrorix.diamondglass.platform.services;

import java.util.List;

public interface IPlatformHelper {
    int rarity();
    int veinSize();
    int maxSpawnHeight();
    int minSpawnHeight();
    boolean overworld();
    boolean biomeDebugMode();
    List<String> whitelist();
    List<String> blacklist();
}
