// Stand-in (stubs/) for Minecraft's MapColor; no maps here.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor SAND = new MapColor();
}
