// Stand-in for Minecraft client: a tile renderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	public void render(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	protected void bindTexture(ResourceLocation location) { Minecraft.getMinecraft().func_110434_K().func_110577_a(location); }
}
