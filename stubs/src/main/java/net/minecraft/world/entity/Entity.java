// Stand-in (stubs/) for Minecraft's Entity; plain, no behaviour.
package net.minecraft.world.entity;

public class Entity {}
