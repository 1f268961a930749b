// Stand-in for Minecraft: action result.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
