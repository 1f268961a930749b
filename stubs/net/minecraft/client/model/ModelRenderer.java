// Stand-in for Minecraft client: one model part; counts its render calls.
package net.minecraft.client.model;

public class ModelRenderer {
	public float textureWidth, textureHeight, rotationPointX, rotationPointY, rotationPointZ, rotateAngleX, rotateAngleY, rotateAngleZ;
	public boolean field_78809_i;
	public int boxes, rendered;

	/**
	 * Texture offsets are ignored, where Minecraft stores them for the boxes added next.
	 */
	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		textureWidth = model.textureWidth;
		textureHeight = model.textureHeight;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
		++boxes;
		return this;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float inflate) { ++boxes; }

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public ModelRenderer func_78787_b(int w, int h) {
		textureWidth = w;
		textureHeight = h;
		return this;
	}

	public void func_78785_a(float scale) { ++rendered; }
}
