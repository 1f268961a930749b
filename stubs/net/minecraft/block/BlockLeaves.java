// Stand-in for Minecraft: leaves (with the Forge leaf and shearing methods).
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block {
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable"), field_176236_b = PropertyBool.func_177716_a("check_decay");

	/**
	 * Unlike Minecraft, this sets no creative tab, sound or light opacity.
	 */
	public BlockLeaves() {
		super(Material.LEAVES);
		func_149675_a(true);
		func_149711_c(0.2F);
	}

	public abstract BlockPlanks.EnumType func_176233_b(int meta);
	public abstract List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune);
	protected void func_176234_a(World world, BlockPos pos, IBlockState state, int chance) {}

	// as Forge: the dropped item 1 in 20 (less with fortune), then dropApple
	@Override public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		List<ItemStack> drops = new java.util.ArrayList<>();
		// The base chance is fixed at 20 here, where Forge takes it from getSaplingDropChance.
		if (rand.nextInt(fortune > 0 ? Math.max(10, 20 - (2 << fortune)) : 20) == 0) {
			ItemStack s = new ItemStack(func_180660_a(state, rand, fortune), 1, damageDropped(state));
			if (!s.func_190926_b()) drops.add(s);
		}
		// Forge captures what dropApple spawns into the returned list; here it is not added.
		if (world instanceof World) func_176234_a((World) world, pos, state, fortune > 0 ? Math.max(40, 200 - (10 << fortune)) : 200);
		return drops;
	}

	@Override public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }
	@Override public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
		if (!state.func_177229_b(field_176236_b)) world.func_180501_a(pos, state.func_177226_a(field_176236_b, true), 4);
	}
	/**
	 * Always false and cutout-mipped here; Minecraft switches both with the fancy-leaves setting.
	 */
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }
}
