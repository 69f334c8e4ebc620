// Stand-in (stubs/) for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int randomBetweenInclusive(RandomSource random, int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }
}
