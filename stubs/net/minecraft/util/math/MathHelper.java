// Stand-in for Minecraft: math helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76128_c(double d) { return (int) Math.floor(d); }

	// per channel a*b/255; alpha of the first colour kept
	public static int func_180188_d(int a, int b) {
		int r = a & 0xFF000000;
		for (int s = 0; s < 24; s += 8)
			r |= (int) ((float) (a >> s & 255) * (float) (b >> s & 255) / 255F) << s;
		return r;
	}
}
