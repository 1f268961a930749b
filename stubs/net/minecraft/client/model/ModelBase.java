// Stand-in for Minecraft client: a model made of parts.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
	public int textureWidth = 64, textureHeight = 32;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {}
}
