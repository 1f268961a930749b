// Stand-in for Minecraft: block entity.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.ORIGIN;
	protected boolean tileEntityInvalid;

	public World func_145831_w() { return field_145850_b; }
	public void setWorld(World world) { field_145850_b = world; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public BlockPos getPos() { return func_174877_v(); }
	public void setPos(BlockPos pos) { field_174879_c = pos; }

	public void func_145829_t() { tileEntityInvalid = false; }
	public void invalidate() { tileEntityInvalid = true; }
	public boolean isInvalid() { return tileEntityInvalid; }
	public void func_70296_d() {}

	/**
	 * Writes only x, y and z here; Minecraft also writes the tile's id.
	 */
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("x", field_174879_c.getX());
		nbt.func_74768_a("y", field_174879_c.getY());
		nbt.func_74768_a("z", field_174879_c.getZ());
		return nbt;
	}
	public void readFromNBT(NBTTagCompound nbt) { field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")); }
	public NBTTagCompound serializeNBT() { return writeToNBT(new NBTTagCompound()); }
}
