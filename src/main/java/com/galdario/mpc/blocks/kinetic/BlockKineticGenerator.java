/*
 * Defines a rock-material block that stores one of four facings in its metadata and is backed by a
 * TileKineticGenerator tile entity, which supplies the block's selectable sub-boxes. On placement,
 * the placer's angle is turned into a facing. rotateBlock turns that facing about the vertical
 * axis and keeps the same tile entity. getCuboids rebuilds the tile's box list at most once every
 * two seconds. onBoxActivated uses the hit box index as a slot in the tile's coils array, so a tin
 * coil can be fitted or removed, with the sync sent only on the server.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.hammercore.api.mhb.BlockTraceable;
import com.galdario.hammercore.api.mhb.ICubeManager;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.math.vec.Cuboid6;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticGenerator;
import com.galdario.mpc.items.ItemMultiMaterial;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockKineticGenerator extends BlockTraceable implements ITileEntityProvider, ICubeManager
{
	public BlockKineticGenerator()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundType.field_185852_e);
		func_149711_c(4F);
		func_149663_c("kinetic_generator");
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileKineticGenerator();
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// map the placer's yaw quadrant to a facing meta
		int rotation = MathHelper.func_76128_c((ent.field_70177_z * 4F / 360F) + 0.5D) & 3;
		// The quadrant index is masked with & 3, which keeps it in 0..3 even for negative angles,
		// and is then remapped to a meta: 0→1, 1→2, 2→0, 3→3. Example: an angle of 100 gives
		// 100*4/360 + 0.5 ≈ 1.61, which rounds down to 1 and so gives meta 2.
		int meta = 0;
		if(rotation == 0)
			meta = 1;
		if(rotation == 1)
			meta = 2;
		if(rotation == 2)
			meta = 0;
		if(rotation == 3)
			meta = 3;
		// The incoming state is discarded and rebuilt from this meta, so the facing comes only
		// from the mapping above.
		state = this.func_176203_a(meta);
		world.func_175656_a(pos, state);
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
	}

	@Override
	public AxisAlignedBB getFullBoundingBox(IBlockAccess world, BlockPos pos, IBlockState state)
	{
		return field_185505_j;
	}

	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing side)
	{
		// Only top or bottom face clicks rotate the block; any other side returns false. The
		// facing goes by name into EnumFacing, is turned one step with func_176746_e, and comes
		// back by name through EnumRotation.valueOf.
		if(side.func_176740_k() == EnumFacing.Axis.Y)
		{
			IBlockState state = world.func_180495_p(pos);
			if(state.func_177230_c() == this)
			{
				EnumFacing facing = EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l());
				facing = facing.func_176746_e();
				state = state.func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(facing.name()));
				// The tile entity is read before the state is replaced, validated again and set
				// back afterwards, so the coil slots survive the rotation.
				TileEntity te = world.func_175625_s(pos);
				world.func_180501_a(pos, state, 3);
				te.func_145829_t();
				world.func_175690_a(pos, te);
				return true;
			}
		}
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is used directly as an ordinal into EnumRotation.values(), which matches
		// func_176201_c returning the ordinal, so stored metadata round-trips.
		return this.func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, this.getProperties());
	}

	@Override
	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumRotation.FACING };
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	public boolean isFullyOpaque(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149721_r(IBlockState state)
	{
		return false;
	}
	
	@Override
	public Cuboid6[] getCuboids(World world,BlockPos pos,IBlockState state)
	{
		TileKineticGenerator gen = WorldUtil.cast(world.func_175625_s(pos), TileKineticGenerator.class);
		// The boxes are rebaked when more than 2000 ms have passed since the last bake, or when
		// the stored time is ahead of the clock. Example: with the last bake at 10000 ms, a call
		// at 11500 reuses gen.cuboids and a call at 12001 rebakes them for the current facing.
		if(gen != null && (System.currentTimeMillis() - gen.lastCuboidBaked > 2000 || System.currentTimeMillis() - gen.lastCuboidBaked < 0))
		{
			gen.lastCuboidBaked = System.currentTimeMillis();
			gen.bakeCuboids(EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l()));
		}
		// Without a generator tile the block offers no boxes at all.
		return gen != null ? gen.cuboids : new Cuboid6[0];
	}
	
	@Override
	public boolean onBoxActivated(int boxID, Cuboid6 box, World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileKineticGenerator gen = WorldUtil.cast(worldIn.func_175625_s(pos), TileKineticGenerator.class);
		// boxID is used as an index into gen.coils; IDs at or beyond its length fall through to
		// false.
		if(gen != null && boxID < gen.coils.length)
		{
			boolean coil = gen.coils[boxID];
			ItemStack stack = playerIn.func_184586_b(hand);
			// An empty slot takes one tin coil from the hand, which is not consumed in creative
			// mode. A filled slot drops a coil at the player whatever is held and empties the
			// slot. Both sides change the array, but only the server calls sync.
			if(!coil && ItemMultiMaterial.EnumMultiMaterialType.TIN_COIL.isThisMaterial(stack))
			{
				if(!playerIn.field_71075_bZ.field_75098_d)
					stack.func_190918_g(1);
				gen.coils[boxID] = true;
				if(!worldIn.field_72995_K)
					gen.sync();
				return true;
			}
			else if(coil)
			{
				WorldUtil.spawnItemStack(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, ItemMultiMaterial.EnumMultiMaterialType.TIN_COIL.stack());
				gen.coils[boxID] = false;
				if(!worldIn.field_72995_K)
					gen.sync();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_176214_u(IBlockState state)
	{
		return false;
	}
}
