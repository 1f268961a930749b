// Stand-in for HammerCore: the tile holding a multipart block's parts.
package com.galdario.hammercore.internal.blocks.multipart;

import com.galdario.hammercore.api.handlers.IHandlerProvider;
import com.galdario.hammercore.api.handlers.ITileHandler;
import com.galdario.hammercore.api.multipart.IMultipartHandlerProvider;
import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.tile.TileSyncable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.Vec3d;

public class TileMultipart extends TileSyncable implements ITickable, IHandlerProvider
{
	private final Map<List<Long>, MultipartSignature> parts = new LinkedHashMap<>();
	private boolean broken;

	private static List<Long> key(Vec3d v)
	{
		return Arrays.asList(Math.round(v.x * 4096), Math.round(v.y * 4096), Math.round(v.z * 4096));
	}

	private void join(MultipartSignature part)
	{
		part.owner = this;
		part.world = field_145850_b;
		part.pos = field_174879_c;
	}

	public MultipartSignature getSignature(Vec3d center)
	{
		return parts.get(key(center));
	}

	public List<MultipartSignature> signatures()
	{
		return new ArrayList<>(parts.values());
	}

	public boolean addMultipart(MultipartSignature part)
	{
		if(parts.putIfAbsent(key(part.getBoundingBox().getCenter()), part) != null)
			return false;
		join(part);
		part.onAdded();
		sync();
		return true;
	}

	public void removeMultipart(MultipartSignature part, boolean spawnDrop)
	{
		if(!parts.values().remove(part))
			return;
		part.onRemoved(spawnDrop);
		part.owner = null;
		if(parts.isEmpty() && !broken && field_145850_b != null)
		{
			broken = true;
			field_145850_b.func_175698_g(field_174879_c);
		} else
			sync();
	}

	void removeAll()
	{
		broken = true;
		for(MultipartSignature part : signatures())
			removeMultipart(part, true);
	}

	@Override
	public void func_73660_a()
	{
		for(MultipartSignature part : signatures())
			if(part.owner == this && part instanceof ITickable)
			{
				join(part);
				((ITickable) part).func_73660_a();
			}
	}

	@Override
	public <T extends ITileHandler> boolean hasHandler(EnumFacing facing, Class<T> handler, Object... params)
	{
		return getHandler(facing, handler, params) != null;
	}

	@Override
	public <T extends ITileHandler> T getHandler(EnumFacing facing, Class<T> handler, Object... params)
	{
		for(MultipartSignature part : signatures())
			if(part instanceof IMultipartHandlerProvider && ((IMultipartHandlerProvider) part).hasHandler(facing, handler, params))
				return ((IMultipartHandlerProvider) part).getHandler(facing, handler, params);
		return null;
	}

	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(MultipartSignature part : parts.values())
		{
			NBTTagCompound tag = new NBTTagCompound(), data = new NBTTagCompound();
			part.writeToNBT(data);
			tag.func_74778_a("Class", part.getClass().getName());
			tag.func_74782_a("Data", data);
			list.appendTag(tag);
		}
		nbt.func_74782_a("Parts", list);
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		parts.clear();
		NBTTagList list = nbt.func_150295_c("Parts", 10);
		for(int i = 0; i < list.tagCount(); ++i)
			try
			{
				NBTTagCompound tag = list.getCompoundTagAt(i);
				MultipartSignature part = (MultipartSignature) Class.forName(tag.func_74779_i("Class")).newInstance();
				part.readFromNBT(tag.func_74775_l("Data"));
				join(part);
				parts.put(key(part.getBoundingBox().getCenter()), part);
			} catch(ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
	}
}
