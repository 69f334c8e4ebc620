// Stand-in (stubs/) for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * A record here: accessors x(), not getX().
 */
public record BlockPos(int x, int y, int z) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos atY(int y) {
        return new BlockPos(x, y, z);
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }
}
