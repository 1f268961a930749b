// Stand-in for Minecraft: armour piece.
package net.minecraft.item;

public class ItemArmor extends Item {
	public ItemArmor(int maxDamage) {
		func_77625_d(1);
		func_77656_e(maxDamage);
	}
}
