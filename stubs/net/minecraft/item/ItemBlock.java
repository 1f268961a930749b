// Stand-in for Minecraft: item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block block;

	// the newest ItemBlock of a block is the one getItemFromBlock gives
	public ItemBlock(Block block) {
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	@Override public String getUnlocalizedName() { return block.getUnlocalizedName(); }

	// placed on the clicked block if it is replaceable, else next to it on the clicked face
	@Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) return EnumActionResult.FAIL;
		IBlockState state = block.func_176203_a(getMetadata(stack.func_77960_j()));
		if (world.func_180501_a(pos, state, 11) && world.func_180495_p(pos).func_177230_c() == block)
			block.func_180633_a(world, pos, state, player, stack);
		if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
