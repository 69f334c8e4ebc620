// Stand-in (stubs/) for Minecraft's RegistryAccess; registries are reached through Registry.lookup here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
