/*
 * Uses steam to hurt nearby creatures: each acceptSteam call on a STEAM_GRINDER block sprays smoke
 * along its FACING and hits every EntityLivingBase in a box in front of it, with 1000 damage per
 * unit of steam split among them. The box is picked for the four horizontal facings; any other
 * facing gets no box and the call returns 0. Steam is taken only on the side that canConnectTo
 * derives from the front facing. The tile keeps no fields, so its NBT methods do nothing.
 */
package com.galdario.mpc.blocks.steam.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.DamageSourceMPC;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;

public class TileSteamGrinder extends TileSyncable implements ISteamAcceptor
{	
	@Override
	public double acceptSteam(double amt)
	{
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() == BlocksMPC.STEAM_GRINDER)
		{
			EnumFacing facing = EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l());
			// For example 0.002 steam yields 2 damage in total.
			double dmg = amt * 1000D;
			
			// Three puffs leave the block centre, drifting forward at a fifth of
			// facing.func_82601_c() and facing.func_82599_e(), with vertical speeds 0, 0.2 and
			// -0.2.
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0D, facing.func_82599_e() / 5D);
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0.2D, facing.func_82599_e() / 5D);
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, -0.2D, facing.func_82599_e() / 5D);
			
			// Stays null unless one of the four branches below matches, and that null is what
			// makes the method return 0.
			List<EntityLivingBase> entities = null;
			
			if(facing == EnumFacing.EAST)
			{
				// Two more puffs spread sideways at 0.2 and -0.2 along z.
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0D, 0.2D);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0D, -0.2D);
				// The box spans x from 0.75 to 5 past the block's x, and 3 either way in y and z.
				entities = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n() + 5, field_174879_c.func_177956_o() - 3, field_174879_c.func_177952_p() - 3, field_174879_c.func_177958_n() + 0.75, field_174879_c.func_177956_o() + 3, field_174879_c.func_177952_p() + 3));
			}
			
			if(facing == EnumFacing.WEST)
			{
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0D, 0.2D);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, facing.func_82601_c() / 5D, 0D, -0.2D);
				// Mirrors the east case: x from 5 below to 0.25 past the block's x.
				entities = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n() - 5, field_174879_c.func_177956_o() - 3, field_174879_c.func_177952_p() - 3, field_174879_c.func_177958_n() + 0.25, field_174879_c.func_177956_o() + 3, field_174879_c.func_177952_p() + 3));
			}
			
			if(facing == EnumFacing.SOUTH)
			{
				// Here the sideways puffs go along x instead of z.
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, 0.2D, 0D, facing.func_82599_e() / 5D);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, -0.2D, 0D, facing.func_82599_e() / 5D);
				// z from 0.75 to 5 past the block's z, and 3 either way in x and y.
				entities = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n() - 3, field_174879_c.func_177956_o() - 3, field_174879_c.func_177952_p() + 5, field_174879_c.func_177958_n() + 3, field_174879_c.func_177956_o() + 3, field_174879_c.func_177952_p() + 0.75));
			}
			
			if(facing == EnumFacing.NORTH)
			{
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, 0.2D, 0D, facing.func_82599_e() / 5D);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, -0.2D, 0D, facing.func_82599_e() / 5D);
				// z from 5 below to 0.75 past the block's z.
				entities = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n() - 3, field_174879_c.func_177956_o() - 3, field_174879_c.func_177952_p() - 5, field_174879_c.func_177958_n() + 3, field_174879_c.func_177956_o() + 3, field_174879_c.func_177952_p() + 0.75));
			}
			
			// For example 2 damage over 4 entities deals 0.5 to each; an empty but non-null list
			// deals nothing and still returns amt, and the division by its size is never reached.
			if(entities != null)
			{
				// Damage is shared evenly among all entities in range
				for(EntityLivingBase living : entities)
					living.func_70097_a(DamageSourceMPC.STEAM_GRINDER, (float) (dmg / entities.size()));
			}
			else
				return 0;
			
			// Steam counts as used whenever a box was searched, even if nothing was hit.
			return amt;
		}
		// If the block is not a STEAM_GRINDER, nothing happens and no steam is taken.
		return 0;
	}
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() == BlocksMPC.STEAM_GRINDER)
		{
			EnumFacing frontFacing = EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l());
			// Steam enters only through the one side that func_176734_d gives for the front
			// facing.
			return facing == frontFacing.func_176734_d();
		}
		return false;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		
	}
}
