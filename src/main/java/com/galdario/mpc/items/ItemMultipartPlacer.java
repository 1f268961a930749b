package com.galdario.mpc.items;

import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.internal.blocks.multipart.BlockMultipart;

import java.util.function.Function;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Places the part made for the clicked face into the multipart block beside that face.
 */
public class ItemMultipartPlacer extends Item
{
	public final Function<EnumFacing, MultipartSignature> part;
	
	public ItemMultipartPlacer(String name, Function<EnumFacing, MultipartSignature> part)
	{
		this.part = part;
		func_77655_b(name);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// A spot already taken by another part places nothing and keeps the item.
		if(!BlockMultipart.place(worldIn, pos.func_177972_a(facing), part.apply(facing)))
			return EnumActionResult.FAIL;
		if(!player.field_71075_bZ.field_75098_d)
			player.func_184586_b(hand).func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
