// Stand-in for HammerCore: draws one kind of multipart part.
package com.galdario.hammercore.client.renderer;

import com.galdario.hammercore.api.multipart.MultipartSignature;

import net.minecraft.util.ResourceLocation;

public interface IMultipartRender<T extends MultipartSignature>
{
	void renderMultipartAt(T part, double x, double y, double z, float partialTicks, ResourceLocation destroyStage);
}
