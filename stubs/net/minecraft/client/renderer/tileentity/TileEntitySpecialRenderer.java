// Stand-in for Minecraft client: a tile renderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	public void render(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}
}
