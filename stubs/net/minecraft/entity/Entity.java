// Stand-in for Minecraft: entity.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, width = 0.6F, height = 1.8F;
	public boolean isDead;
	private boolean sneaking;

	public Entity(World world) { field_70170_p = world; }

	public void onUpdate() {}
	public void setDead() { isDead = true; }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
	public float getEyeHeight() { return height * 0.85F; }
	/**
	 * Built fresh from position and size on each call; Minecraft returns a stored box kept up to
	 * date by movement.
	 */
	public AxisAlignedBB getEntityBoundingBox() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
	}

	// in water when the block at its position is water
	public boolean func_70090_H() { return field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_150355_j; }
	public boolean func_70093_af() { return sneaking; }
	public boolean isSneaking() { return func_70093_af(); }
	public void setSneaking(boolean b) { sneaking = b; }
}
