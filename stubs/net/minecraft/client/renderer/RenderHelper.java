// Stand-in for Minecraft client: lighting setup (does nothing).
package net.minecraft.client.renderer;

public class RenderHelper { public static void func_74520_c() {} }
