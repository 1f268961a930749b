// Stand-in for Minecraft: ticked object; each name defaults to the other.
package net.minecraft.util;

public interface ITickable {
	default void func_73660_a() { update(); }
	default void update() { func_73660_a(); }
}
