// Stand-in for Minecraft: player.
package net.minecraft.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container openContainer;

	public EntityPlayer(World world) { super(world); }

	@Override public float getEyeHeight() { return func_70093_af() ? 1.54F : 1.62F; }

	// main hand is the selected hotbar slot
	@Override public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.currentItem) : field_71071_by.offHandInventory.get(0);
	}
	@Override public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND) field_71071_by.func_70299_a(field_71071_by.currentItem, stack);
		else field_71071_by.offHandInventory.set(0, stack);
	}

	// bare-hand speed; no tool or potion effects
	public float getDigSpeed(IBlockState state, BlockPos pos) { return 1F; }

	/**
	 * Both flags are ignored and the item gets no throw motion or pickup delay, unlike Minecraft.
	 */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.func_190926_b()) return null;
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + getEyeHeight() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(e);
		return e;
	}
}
