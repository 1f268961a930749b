package com.galdario.mpc.api.tile;

import com.galdario.hammercore.utils.WorldUtil;

import java.util.HashSet;
import java.util.function.DoubleUnaryOperator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KineticAPI
{
	/**
	 * Hands deg degrees from pos toward face: through the straight line of transporters to the
	 * first kinetic acceptor, each weight dividing the degrees. turn gets the reduced degrees and
	 * returns the angle the shafts and the acceptor show.
	 */
	public static void push(World world, BlockPos pos, EnumFacing face, double deg, DoubleUnaryOperator turn)
	{
		HashSet<IStraightKineticTransporter> shafts = new HashSet<>();
		IKineticAcceptor acc = null;
		
		// Walk up to 128 blocks along face, collecting shafts until a kinetic acceptor is reached
		int i = 0;
		do
		{
			BlockPos checkPos;
			// The walk ends when degrees reach zero, past 128 blocks, or when the position
			// check fails; i only advances while deg > 0.
			if(deg > 0 && ++i <= 128 && world.func_175707_a(checkPos = pos.func_177967_a(face, i), checkPos))
			{
				IBlockState transportState = world.func_180495_p(checkPos);
				TileEntity te = world.func_175625_s(checkPos);
				IStraightKineticTransporter transporter = WorldUtil.cast(te, IStraightKineticTransporter.class);
				IKineticAcceptor acceptor = WorldUtil.cast(te, IKineticAcceptor.class);
				// An acceptor is checked before a transporter, so a tile that is both ends the
				// chain instead of passing rotation on.
				if(acceptor != null && acceptor.canAcceptKineticFrom(face.func_176734_d()))
				{
					deg /= acceptor.getWeightInKilograms();
					acc = acceptor;
					break;
				} else if(transporter != null)
				{
					if(transporter.canTransport(transportState, face.func_176734_d()))
					{
						deg /= transporter.getWeightInKilograms();
						shafts.add(transporter);
					} else
						break;
				} else
					break;
			} else
				break;
		} while(true);
		
		double rotation = turn.applyAsDouble(deg);
		
		// Shafts get the source's angle, while the acceptor gets the reduced degrees.
		for(IStraightKineticTransporter shaft : shafts)
			shaft.rotate(rotation);
		
		if(acc != null && acc.canAcceptKineticFrom(face.func_176734_d()))
		{
			// The angle first, so an acceptor that hands on (the lever) passes its current one.
			acc.setVisualRotation(rotation, face.func_176734_d());
			acc.acceptKinetic(deg, face.func_176734_d());
		}
	}
}
