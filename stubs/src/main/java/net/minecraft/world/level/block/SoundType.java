// Stand-in (stubs/) for Minecraft's SoundType; no sound here.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType GLASS = new SoundType();
    public static final SoundType SAND = new SoundType();
}
