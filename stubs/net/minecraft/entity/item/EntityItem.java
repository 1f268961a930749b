// Stand-in for Minecraft: dropped item stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		width = height = 0.25F;
		this.stack = stack;
	}

	public ItemStack func_92059_d() { return stack; }

	/**
	 * Never moves or despawns, unlike Minecraft; only emptiness removes it.
	 */
	@Override public void onUpdate() {
		if (!stack.func_77973_b().onEntityItemUpdate(this) && stack.func_190926_b()) setDead();
	}
}
