// Stand-in for Minecraft: bucket.
package net.minecraft.item;

public class ItemBucket extends Item {
	public ItemBucket() { func_77625_d(1); }
}
