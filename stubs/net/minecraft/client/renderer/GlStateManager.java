// Stand-in for Minecraft client: GL state switches (do nothing).
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179126_j() {}

	public static void func_179140_f() {}

	public static void func_179141_d() {}

	public static void func_179147_l() {}
}
