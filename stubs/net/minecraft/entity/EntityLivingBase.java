// Stand-in for Minecraft: living entity with health and hands.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private float health = 20F;
	private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

	public EntityLivingBase(World world) { super(world); }

	public float getHealth() { return health; }
	public void setHealth(float h) { health = Math.max(0F, h); }

	/**
	 * Health just drops by the amount here, without Minecraft's armour and hurt-immunity handling.
	 */
	@Override public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0F) return false;
		setHealth(health - amount);
		return true;
	}

	public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? mainHand : offHand; }
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND) mainHand = stack;
		else offHand = stack;
	}
	public ItemStack getHeldItemMainhand() { return func_184586_b(EnumHand.MAIN_HAND); }
}
