package com.galdario.mpc;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Boots the mod once per run through the stand-in loader, then acts as a player on a stand-in World.
 */
public final class Game
{
	/** Metal parts another mod would put in the ore dictionary before the start. */
	public static final Item PLATE_IRON = new Item().setRegistryName("test", "plate_iron"), DUST_IRON = new Item().setRegistryName("test", "dust_iron"), GEM_GOLD = new Item().setRegistryName("test", "gem_gold");
	
	static
	{
		OreDictionary.registerOre("plateIron", PLATE_IRON);
		OreDictionary.registerOre("dustIron", DUST_IRON);
		OreDictionary.registerOre("gemGold", GEM_GOLD);
		// A coal plate with no coal dust registered.
		OreDictionary.registerOre("plateCoal", new Item().setRegistryName("test", "plate_coal"));
		Loader.boot();
	}
	
	public static final BlockPos POS = new BlockPos(0, 64, 0);
	
	public static World world()
	{
		return new World();
	}
	
	public static EntityPlayer player(World world, ItemStack held)
	{
		EntityPlayer player = new EntityPlayer(world);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}
	
	/** Places the block at pos as a player standing south of it would (facing north). */
	public static IBlockState place(World world, BlockPos pos, Block block)
	{
		EntityPlayer player = player(world, new ItemStack(block));
		player.field_70177_z = 180F;
		player.field_70165_t = pos.func_177958_n() + 0.5D;
		player.field_70163_u = pos.func_177956_o();
		player.field_70161_v = pos.func_177952_p() + 3.5D;
		use(player, pos, EnumFacing.UP);
		return world.func_180495_p(pos);
	}
	
	public static EnumActionResult use(EntityPlayer player, BlockPos pos, EnumFacing facing)
	{
		ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
		return stack.func_77973_b().func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, facing, 0.5F, 0.5F, 0.5F);
	}
	
	public static boolean click(EntityPlayer player, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		World world = player.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, facing, hitX, hitY, hitZ);
	}
	
	public static boolean click(EntityPlayer player, BlockPos pos, EnumFacing facing)
	{
		return click(player, pos, facing, 0.5F, 0.5F, 0.5F);
	}
}
