// Stand-in (stubs/) for Minecraft's ChunkGenerator; terrain is the game's and left out.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {}
