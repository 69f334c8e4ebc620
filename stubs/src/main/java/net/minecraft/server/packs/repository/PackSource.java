// Stand-in (stubs/) for Minecraft's PackSource.
package net.minecraft.server.packs.repository;

public enum PackSource { BUILT_IN }
