// Stand-in (stubs/) for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private Shapes() {}

    public static VoxelShape empty() {
        // Builds a new shape on each call; Minecraft returns one shared empty shape.
        return new VoxelShape(true);
    }

    public static VoxelShape block() {
        return new VoxelShape(false);
    }
}
