/*
 * Implements IPlatformHelper for NeoForge by reading each world-generation setting from
 * NeoForgeDiamondGlassConfig at call time, so every call returns the current config value rather
 * than a cached copy.
 */
package com.ralrorix.diamondglass.platform;

import com.ralrorix.diamondglass.config.NeoForgeDiamondGlassConfig;
import com.ralrorix.diamondglass.platform.services.IPlatformHelper;

import java.util.List;

public class NeoForgePlatformHelper implements IPlatformHelper {
	@Override
	public int rarity() {
		return NeoForgeDiamondGlassConfig.RARITY.get();
	}

	@Override
	public int veinSize() {
		return NeoForgeDiamondGlassConfig.VEIN_SIZE.get();
	}

	@Override
	public int maxSpawnHeight() {
		return NeoForgeDiamondGlassConfig.MAX_SPAWN_HEIGHT.get();
	}

	@Override
	public int minSpawnHeight() {
		return NeoForgeDiamondGlassConfig.MIN_SPAWN_HEIGHT.get();
	}

	@Override
	public boolean overworld() {
		return NeoForgeDiamondGlassConfig.OVERWORLD.get();
	}

	@Override
	public boolean biomeDebugMode() {
		return NeoForgeDiamondGlassConfig.BIOME_DEBUG_MODE.get();
	}

	@Override
	public List<String> whitelist() {
		// Only the two biome lists pass through sanitizeBiomeList; the numeric and boolean
		// settings are returned as read.
		return NeoForgeDiamondGlassConfig.sanitizeBiomeList(NeoForgeDiamondGlassConfig.WHITELIST.get());
	}

	@Override
	public List<String> blacklist() {
		return NeoForgeDiamondGlassConfig.sanitizeBiomeList(NeoForgeDiamondGlassConfig.BLACKLIST.get());
	}
}
