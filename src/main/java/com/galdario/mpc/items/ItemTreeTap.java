/*
 * Tree tap tool with 20 durability points that drains resin from rubber logs. A click on a block
 * goes to TreetapUser.tryUse. On success the tap loses one durability point and a quiet pickup
 * sound plays on the server. The static block creates a handler that wants a rubber log whose
 * resin side faces the clicked face. That handler lowers the log's resin count and gives one resin
 * item.
 */
package com.galdario.mpc.items;

import com.galdario.hammercore.utils.SoundUtil;
import com.galdario.mpc.api.TreetapUser;
import com.galdario.mpc.blocks.rubber.BlockRubberLog;
import com.galdario.mpc.init.BlocksMPC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemTreeTap extends Item
{
	public ItemTreeTap()
	{
		func_77655_b("tree_tap");
		func_77625_d(1);
		func_77656_e(20);
	}

	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack)
	{
		// Fraction of durability left, clamped at zero. For example, damage 5 of 20 gives 0.75, a
		// gray of 191 (0xBFBFBF), which MathHelper combines with the fixed base color.
		float durability = Math.max(0.0F, (float) (stack.func_77958_k() - stack.func_77952_i()) / stack.func_77958_k());
		int color = 0xFFD04F;
		int target = (int) (durability * 0xFF);
		target = target << 16 | target << 8 | target;
		return MathHelper.func_180188_d(target, color);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		EnumActionResult res = TreetapUser.tryUse(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		if(res == EnumActionResult.SUCCESS)
		{
			player.func_184586_b(hand).func_77972_a(1, player);
			// The sound is started only on the server, at volume 0.1.
			if(!worldIn.field_72995_K)
				SoundUtil.playSoundEffect(worldIn, "entity.item.pickup", player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.1F, 0F, SoundCategory.PLAYERS);
		}
		return res;
	}

	static
	{
		// Created once at class initialisation, and no reference to it is kept here.
		new TreetapUser()
		{
			@Override
			public boolean canUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
			{
				IBlockState state = worldIn.func_180495_p(pos);

				if(state.func_177230_c() == BlocksMPC.RUBBER_LOG)
				{
					BlockRubberLog.EnumRubberState rubber = state.func_177229_b(BlockRubberLog.STATE);
					return rubber.getFacing() == facing && rubber.getResinCount() > 0;
				}

				return false;
			}

			@Override
			public EnumActionResult use(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
			{
				IBlockState state = worldIn.func_180495_p(pos);

				if(state.func_177230_c() == BlocksMPC.RUBBER_LOG)
				{
					BlockRubberLog.EnumRubberState rubber = state.func_177229_b(BlockRubberLog.STATE);

					// Repeats canUse's checks, so use stays correct when called on its own.
					if(rubber.getFacing() == facing && rubber.getResinCount() > 0)
					{
						// Lowers the resin count by one, for example from 2 to 1, and writes the
						// state with flag 3 so neighbours update and clients get the change.
						state = state.func_177226_a(BlockRubberLog.STATE, rubber.setResinCount(rubber.getResinCount() - 1));
						worldIn.func_180501_a(pos, state, 3);
						ItemStack resin = ItemMultiMaterial.EnumMultiMaterialType.RESIN.stack();
						// The resin is given only on the server; if the inventory can't take it,
						// it is dropped at the player.
						if(!worldIn.field_72995_K && !player.field_71071_by.func_70441_a(resin))
							player.func_146097_a(resin, false, false);
						return EnumActionResult.SUCCESS;
					}
				}

				// PASS reports that nothing was tapped, so onItemUse uses up no durability.
				return EnumActionResult.PASS;
			}
		};
	}
}
