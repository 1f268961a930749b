// Stand-in for Minecraft client: item drawing (does nothing).
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem { public void func_180450_b(ItemStack stack, int x, int y) {} }
