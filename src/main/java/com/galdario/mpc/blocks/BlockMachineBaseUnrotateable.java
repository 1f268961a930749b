/*
 * Shared base for machine blocks backed by a tile entity of the subclass's type. It creates that
 * tile by reflection, forwards clicks to it or opens the machine GUI, and handles placement,
 * rotation and breaking. On placement, the player's yaw picks the metadata and the stack's tag can
 * seed the tile. On breaking, spawnDrops runs, then an optional custom drop that can carry stored
 * energy, then every non-empty inventory slot.
 */
package com.galdario.mpc.blocks;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.api.tile.IClickable;
import com.galdario.mpc.ui.GuiHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockMachineBaseUnrotateable<T extends TileEntity>
		extends Block
		implements ITileEntityProvider, ITileBlock<T>
{
	/**
	 * When true, breaking spawns the custom drop directly and the normal drop list is empty, so
	 * the item is not dropped twice.
	 */
	public boolean canDropInCreative = false;
	
	public BlockMachineBaseUnrotateable()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
		func_149711_c(4.0F);
	}
	
	public abstract Class<T> getTileClass();
	
	@Override
	public T func_149915_a(World worldIn, int meta)
	{
		try
		{
			// Needs an accessible no-argument constructor on the tile class; if reflection fails,
			// the trace is printed and null is returned.
			return getTileClass().newInstance();
		} catch(IllegalAccessException | InstantiationException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean hasGui()
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, T tile)
	{
		return null;
	}
	
	public Object getServerGuiPart(EntityPlayer player, T tile)
	{
		return null;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileEntity te = WorldUtil.cast(worldIn.func_175625_s(pos), getTileClass());
		// A clickable tile gets the first say; if it handles the click, its own reaction is
		// returned and no GUI opens.
		if(te != null && te instanceof IClickable && ((IClickable)te).onBlockActivated(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ))
			return ((IClickable)te).getBlockActivatedReaction(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
		if(!worldIn.field_72995_K && hasGui())
			GuiHandler.openGui(playerIn, GuiHandler.ID.MACHINE, worldIn, pos);
		// Reports the click as handled whenever a GUI exists, on both sides, although only the
		// server opens it.
		return hasGui();
	}

	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing side)
	{
		// Steps the metadata by one and wraps past 3, so meta 3 becomes 4 and then 0, cycling four
		// values.
		int meta = world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos)) + 1;
		if(meta > 3)
			meta = 0;
		TileEntity te = world.func_175625_s(pos);
		world.func_175656_a(pos, func_176203_a(meta));
		// The tile read before the state change is revalidated, set back and marked dirty, so its
		// data survives the rotation.
		if(te != null)
		{
			te.func_145829_t();
			world.func_175690_a(pos, te);
			te.func_70296_d();
		}
		return true;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}
	
	/**
	 * Loaded right after a tile entity is created, right when the block is
	 * placed down.
	 */
	public void loadIntoTile(T tile, ItemStack stack, World world, BlockPos pos, IBlockState state)
	{
	}
	
	public ItemStack getCustomDrop(T tile, World world, BlockPos pos, IBlockState state)
	{
		ItemStack stack = new ItemStack(func_180660_a(state, RANDOM, 0));
		int energy;
		// Energy comes from the tile's serialized Battery value; a value of 500 gives a stack
		// tagged EnergyStored 500, while 0 or a missing tile gives a plain stack.
		if(tile != null && (energy = tile.serializeNBT().func_74762_e("Battery")) > 0)
		{
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74768_a("EnergyStored", energy);
		}
		return stack;
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return getCustomDrop(WorldUtil.cast(world.func_175625_s(pos), getTileClass()), world, pos, state);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)// breakBlock
	{
		if(!world.field_72995_K)
		{
			TileEntity t = world.func_175625_s(pos);
			spawnDrops((T) t, world, pos, state);
			if(canDropInCreative)
			{
				ItemStack stack = getCustomDrop((T) t, world, pos, state);
				// Falls back to a plain item of this block when the custom drop is empty.
				if(!InterItemStack.isStackNull(stack))
					world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack));
				else
					world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, new ItemStack(this)));
			}
			if(t instanceof IInventory)
			{
				IInventory inv = (IInventory) t;
				// Each non-empty slot spawns at the block's horizontal centre and bottom height.
				for(int i = 0; i < inv.func_70302_i_(); ++i)
					if(!InterItemStack.isStackNull(inv.func_70301_a(i)))
						world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, inv.func_70301_a(i)));
			}
		}
		super.func_180663_b(world, pos, state);
	}
	
	public abstract void spawnDrops(T tile, World world, BlockPos pos, IBlockState state);
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		return canDropInCreative ? new ArrayList<>() : super.getDrops(world, pos, state, fortune);
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)// onBlockPlacedBy
	{
		// Turns yaw into a quarter index: yaw 90 gives floor(1.5) = 1, and yaw -90 gives
		// floor(-0.5) = -1, masked to 3. The index is then remapped to meta 1, 2, 0 or 3.
		int rotation = MathHelper.func_76128_c(ent.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int meta = 0;
		if(rotation == 0)
			meta = 1;
		if(rotation == 1)
			meta = 2;
		if(rotation == 2)
			meta = 0;
		if(rotation == 3)
			meta = 3;
		
		TileEntity te = world.func_175625_s(pos);
		if(te == null)
			te = func_149915_a(world, meta);
		world.func_175690_a(pos, te);
		if(te == null)
			return;
		NBTTagCompound comp = stack.func_77978_p();
		// The tile is seeded from the stack only when the stack has a tag without a BlockEntityTag
		// entry.
		if(comp != null && !comp.func_74764_b("BlockEntityTag"))
			loadIntoTile(WorldUtil.cast(te, getTileClass()), stack, world, pos, state);
		
		// The state is replaced after the tile is set and seeded; then neighbours are notified
		// and, on the server, a syncable tile pushes its data.
		state = func_176203_a(meta);
		world.func_175656_a(pos, state);
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
		TileSyncable syncable = WorldUtil.cast(te, TileSyncable.class);
		if(!world.field_72995_K && syncable != null)
			syncable.sync();
	}
}
