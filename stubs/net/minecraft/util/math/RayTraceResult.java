// Stand-in for Minecraft: ray trace hit.
package net.minecraft.util.math;

public class RayTraceResult {
}
