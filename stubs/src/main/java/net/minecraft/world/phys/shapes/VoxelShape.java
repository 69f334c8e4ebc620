// Stand-in (stubs/) for Minecraft's VoxelShape: only whether the shape is empty.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean isEmpty) {}
