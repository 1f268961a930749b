/*
 * A steam pipe part that sits at the centre of a block, holds a small amount of steam and passes
 * it on each tick. On the server, updateConnections runs every 20 ticks. It records in CONNECTS
 * which sides face something that can take or give steam, and it adds or removes connection parts
 * to match. Each tick, dispenseSteam first equalises with neighbouring pipes, then splits what is
 * left among the other acceptors, or vents it from open ends. Neighbouring pipes write into each
 * other's CONNECTS directly, so the two sides of a joint agree.
 */
package com.galdario.mpc.items.multipart;

import com.galdario.hammercore.api.handlers.ITileHandler;
import com.galdario.hammercore.api.multipart.IMultipartHandlerProvider;
import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.wrench.IWrenchItem;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.api.tile.ISteamSender;
import com.galdario.mpc.api.tile.SteamAPI;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class MultipartSteamPipe extends MultipartSignature implements ITickable, IMultipartHandlerProvider, ISteamSender, ISteamAcceptor
{
	/**
	 * Cube inset 0.25 from every face, spanning 0.25 to 0.75 on each axis. MAIN_POS, its centre at
	 * (0.5, 0.5, 0.5), is the key used to find the pipe in a TileMultipart.
	 */
	public static final AxisAlignedBB MAIN_AABB = Block.FULL_BLOCK_AABB.shrink(0.25D);
	public static final Vec3d MAIN_POS = MAIN_AABB.getCenter();

	/**
	 * A side counts as connected only when its value is Boolean.TRUE, so a missing key means not
	 * connected.
	 */
	protected Map<EnumFacing, Boolean> CONNECTS = new HashMap<>();

	public double steamStored = 0d;

	private int ticksExisted = 0;
	/**
	 * Upper bound on steamStored, although acceptSteam already explodes once the store is above
	 * 0.75.
	 */
	protected double maxSteamStored = 1d;

	@Override
	public <T extends ITileHandler> T getHandler(EnumFacing facing, Class<T> handler, Object... params)
	{
		// The pipe returns itself as both steam handler types, but only for connected sides and
		// only once it has an owner.
		return hasHandler(facing, handler, params) ? (T) this : null;
	}

	@Override
	public <T extends ITileHandler> boolean hasHandler(EnumFacing facing, Class<T> handler, Object... params)
	{
		return (handler == ISteamAcceptor.class || handler == ISteamSender.class) && hasConnection(facing) && owner != null;
	}

	@Override
	public AxisAlignedBB getBoundingBox()
	{
		return MAIN_AABB;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.setDouble("SteamStored", steamStored);
		// Sides with no entry in CONNECTS are saved as false.
		Arrays.stream(EnumFacing.values()).forEach(ef -> nbt.setBoolean("Facing" + ef, CONNECTS.get(ef) == Boolean.TRUE));
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		steamStored = nbt.getDouble("SteamStored");
		Arrays.stream(EnumFacing.values()).forEach(ef -> CONNECTS.put(ef, nbt.getBoolean("Facing" + ef)));
	}

	@Override
	public void update()
	{
		if(owner == null)
			return;

		try
		{
			// ticksExisted starts at 0, so the scan runs on ticks 0, 20, 40 and so on.
			if(!world.isRemote && ticksExisted % 20 == 0)
				updateConnections();

			dispenseSteam();

			// Clamps to the range 0 to maxSteamStored. Anything below 0.00001 is then treated as
			// empty.
			steamStored = Math.max(0, Math.min(steamStored, maxSteamStored));

			if(steamStored < 0.00001d)
				steamStored = 0.0d;

			// A NullPointerException anywhere above skips this increment, so that tick does not
			// advance the 20-tick scan counter.
			ticksExisted++;
		} catch(NullPointerException npe)
		{
		}
	}

	@Override
	public double acceptSteam(double amt)
	{
		// Offering steam to a pipe that already holds more than 0.75 destroys it. On the server it
		// explodes with power 1 and no fire, and is removed with a drop. The whole amount is
		// returned as taken on both sides, so the sender loses it.
		if(steamStored > 0.75)
		{
			if(!world.isRemote)
			{
				world.createExplosion(null, pos.getX(), pos.getY(), pos.getZ(), 1F, false);
				if(owner != null)
					owner.removeMultipart(this, true);
			}
			return amt;
		}

		// Example: stored 0.6, offered 0.5. It accepts min(0.4, 0.5) = 0.4 and stored becomes 1.0.
		double canAccept = Math.min(maxSteamStored - steamStored, amt);
		steamStored += canAccept;
		return canAccept;
	}

	public void dispenseSteam()
	{
		steamStored = Math.max(0, steamStored);

		if(steamStored < 0.00001d)
			steamStored = 0.0d;

		if(steamStored == 0d)
			return;

		List<EnumFacing> skip = new ArrayList<>();
		// conns counts every connected side, pipes included, so each later share is divided by the
		// total and not only by the non-pipe sides.
		int conns = 0;

		{
			List<MultipartSteamPipe> equalise = new ArrayList<>();
			equalise.add(this);

			for(EnumFacing ef : EnumFacing.VALUES)
				if(CONNECTS.get(ef) == Boolean.TRUE)
				{
					TileEntity te = world.getTileEntity(pos.offset(ef));
					ISteamAcceptor acc = SteamAPI.getSteamAcceptor(te, ef.getOpposite());
					if(acc instanceof MultipartSteamPipe)
					{
						equalise.add((MultipartSteamPipe) acc);
						skip.add(ef);
					}
					conns++;
				}

			// This pipe and every neighbouring pipe go to SteamAPI.equalize together. Those sides
			// are then skipped below.
			SteamAPI.equalize(equalise);
		}

		if(steamStored > 0d)
			for(EnumFacing face : EnumFacing.VALUES)
			{
				if(skip.contains(face))
					continue;

				boolean isConnected = CONNECTS.get(face) == Boolean.TRUE;

				if(isConnected)
				{
					TileEntity te = world.getTileEntity(pos.offset(face));
					ISteamAcceptor acc = SteamAPI.getSteamAcceptor(te, face.getOpposite());

					// If a neighbour accepts steam and can connect, it is offered the current
					// store divided by conns, and the store shrinks in face order. Example: 0.9
					// stored, conns 3. The first acceptor is offered 0.3 and takes 0.3, then the
					// next is offered 0.6 / 3 = 0.2. A side with no acceptor and no sender, or
					// with an acceptor that refuses, vents everything on the server. A side with
					// only a sender is left alone.
					if(acc != null || SteamAPI.getSteamSender(te, face.getOpposite()) == null)
						if(acc != null && acc.canConnectTo(face.getOpposite()))
							steamStored -= acc.acceptSteam(steamStored / conns);
						else if(!world.isRemote)
						{
							int fox = face.getXOffset();
							int foy = face.getYOffset();
							int foz = face.getZOffset();
							HCNet.spawnParticle(world, EnumParticleTypes.SMOKE_NORMAL, pos.getX() + .5 + fox * 0.25, pos.getY() + .5 + foy * 0.25, pos.getZ() + .5 + foz * 0.25, fox * .15, foy * .15, foz * .15);
							// Open end: all steam is vented
							steamStored = 0.0D;
						}
				}
			}
	}

	public void updateConnections()
	{
		// String snapshot of the map, used at the end to detect whether any flag changed.
		String prev = CONNECTS.toString();
		CONNECTS.clear();

		int conns = 0;
		EnumFacing last = null;
		for(EnumFacing face : EnumFacing.VALUES)
		{
			TileMultipart tmp = WorldUtil.cast(world.getTileEntity(this.pos.offset(face)), TileMultipart.class);

			CONNECTS.put(face, false);

			BlockPos pos = this.pos.offset(face);
			TileEntity te = world.getTileEntity(pos);

			ISteamAcceptor acceptor = SteamAPI.getSteamAcceptor(te, face.getOpposite());
			ISteamSender sender = SteamAPI.getSteamSender(te, face.getOpposite());

			// A neighbouring pipe joins if its side slot facing this pipe is empty or already
			// holds a connection part. Both pipes' flags are set at once.
			if(tmp != null && tmp.getSignature(MAIN_POS) instanceof MultipartSteamPipe)
			{
				MultipartSignature sign = tmp.getSignature(MultipartSteamPipeConnection.getPosition(face.getOpposite()));
				MultipartSignature main = tmp.getSignature(MAIN_POS);

				if(main instanceof MultipartSteamPipe && (sign == null || sign instanceof MultipartSteamPipeConnection))
				{
					CONNECTS.put(face, true);
					((MultipartSteamPipe) main).CONNECTS.put(face.getOpposite(), true);
				}
			} else if(acceptor != null && acceptor.canConnectTo(face.getOpposite()))
				CONNECTS.put(face, true);
			else if(sender != null && sender.canConnectTo(face.getOpposite()))
				CONNECTS.put(face, true);

			if(CONNECTS.get(face) == Boolean.TRUE)
			{
				conns++;
				last = face;
			}
		}

		// A pipe with exactly one connection also opens the opposite side. That side has no
		// acceptor or sender, so dispenseSteam vents steam out of it.
		if(conns == 1 && last != null)
			CONNECTS.put(last.getOpposite(), true);

		// Each connected side gets a MultipartSteamPipeConnection if it lacks one. Each
		// unconnected side loses any it still has. removeCoreOnRemoval is set false on the parts
		// added or removed here.
		for(EnumFacing facing : EnumFacing.VALUES)
		{
			boolean connected = hasConnection(facing);

			if(connected)
			{
				if(!(owner.getSignature(MultipartSteamPipeConnection.getPosition(facing)) instanceof MultipartSteamPipeConnection))
				{
					MultipartSteamPipeConnection conn = new MultipartSteamPipeConnection();

					conn.removeCoreOnRemoval = false;
					conn.facing = facing;
					owner.addMultipart(conn);
				}
			} else
			{
				MultipartSignature sign = owner.getSignature(MultipartSteamPipeConnection.getPosition(facing));
				if(sign instanceof MultipartSteamPipeConnection)
				{
					MultipartSteamPipeConnection conn = (MultipartSteamPipeConnection) sign;
					conn.removeCoreOnRemoval = false;
					owner.removeMultipart(sign, false);
				}
			}
		}

		// Syncs only when the connection map actually changed.
		if(!prev.equals(CONNECTS.toString()))
			requestSync();
	}

	@Override
	public boolean onSignatureActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if(owner == null)
			return false;

		// Sneaking with a usable wrench removes the pipe with a drop, then removes its connection
		// parts without drops, and consumes the click.
		IWrenchItem wrench = BlockPoweredBase.hasUseableWrench(playerIn, hand);
		if(wrench != null && playerIn.isSneaking())
		{
			owner.removeMultipart(this, true);

			for(EnumFacing connect : EnumFacing.VALUES)
				if(hasConnection(connect))
					try
					{
						MultipartSteamPipeConnection c = WorldUtil.cast(owner.getSignature(MultipartSteamPipeConnection.getPosition(connect)), MultipartSteamPipeConnection.class);
						if(c != null)
						{
							c.removeCoreOnRemoval = false;
							owner.removeMultipart(c, false);
						}
					} catch(NullPointerException npe)
					{
					}

			return true;
		}

		return false;
	}

	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return true;
	}

	public boolean hasConnection(EnumFacing to)
	{
		return CONNECTS.get(to) == Boolean.TRUE;
	}

	@Override
	public ItemStack getPickBlock(EntityPlayer player)
	{
		return new ItemStack(ItemsMPC.STEAM_PIPE);
	}

	protected float getMultipartHardness(EntityPlayer player)
	{
		return 4F;
	}

	@Override
	public float getHardness(EntityPlayer player)
	{
		float hardness = getMultipartHardness(player);
		if(hardness < 0)
			return 0;
		// A held item with pickaxe harvest level below 2 breaks the pipe slowly. Example: hardness
		// 4, dig speed 8 gives 8 / 4 / 100 = 0.02, against 8 / 4 / 30 ≈ 0.067 with a proper
		// pickaxe. The proper pickaxe's speed is measured against the steam boiler's state.
		if(player.getHeldItemMainhand().getItem().getHarvestLevel(player.getHeldItemMainhand(), "pickaxe", player, getState()) < 2)
			return player.getDigSpeed(getState(), pos) / hardness / 100.0F;
		return player.getDigSpeed(BlocksMPC.STEAM_BOILER.getDefaultState(), pos) / hardness / 30.0F;
	}

	@Override
	public void onRemoved(boolean spawnDrop)
	{
		// Without a drop, nothing else is done here and the connection parts are left in place.
		if(spawnDrop)
		{
			WorldUtil.spawnItemStack(world, pos, new ItemStack(ItemsMPC.STEAM_PIPE));

			for(EnumFacing f : EnumFacing.VALUES)
				if(hasConnection(f))
				{
					// If owner is null, conn stays null and no removal is tried.
					MultipartSteamPipeConnection conn = owner == null ? null : WorldUtil.cast(owner.getSignature(MultipartSteamPipeConnection.getPosition(f)), MultipartSteamPipeConnection.class);
					if(conn != null)
						owner.removeMultipart(conn, false);
				}
		}
	}
}
