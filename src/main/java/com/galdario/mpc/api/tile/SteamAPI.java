package com.galdario.mpc.api.tile;

import com.galdario.hammercore.api.handlers.IHandlerProvider;
import com.galdario.hammercore.api.handlers.ITileHandler;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;

import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public class SteamAPI
{
	public static ISteamAcceptor getSteamAcceptor(TileEntity tile, EnumFacing face)
	{
		return getHandler(tile, face, ISteamAcceptor.class);
	}
	
	public static ISteamSender getSteamSender(TileEntity tile, EnumFacing face)
	{
		return getHandler(tile, face, ISteamSender.class);
	}
	
	/**
	 * The handler a handler provider (such as a multipart tile) gives on that face, else the tile
	 * itself if it is one; null when neither.
	 */
	private static <T extends ITileHandler> T getHandler(TileEntity tile, EnumFacing face, Class<T> type)
	{
		IHandlerProvider provider = WorldUtil.cast(tile, IHandlerProvider.class);
		if(provider != null && provider.hasHandler(face, type))
			return provider.getHandler(face, type);
		return WorldUtil.cast(tile, type);
	}
	
	/**
	 * Spreads the pipes' steam evenly among them.
	 */
	public static void equalize(List<MultipartSteamPipe> pipes)
	{
		double total = 0;
		for(MultipartSteamPipe pipe : pipes)
			total += pipe.steamStored;
		for(MultipartSteamPipe pipe : pipes)
			pipe.steamStored = total / pipes.size();
	}
}
