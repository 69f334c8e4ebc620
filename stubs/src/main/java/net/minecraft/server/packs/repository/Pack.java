// Stand-in (stubs/) for Minecraft's Pack: only where a pack sits in the list.
package net.minecraft.server.packs.repository;

public final class Pack {
    private Pack() {}

    public enum Position { TOP }
}
