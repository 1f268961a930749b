// Stand-in for Minecraft: the vanilla items the mod and furnace use, in Item.REGISTRY as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemFood;

public class Items {
	/**
	 * Dye and coal are plain items here, lacking Minecraft's subtypes and per-meta names.
	 */
	public static final Item AIR = Item.func_150898_a(Blocks.AIR), field_151015_O = reg("wheat", new Item()),
			field_151042_j = reg("iron_ingot", new Item()), GOLD_INGOT = reg("gold_ingot", new Item()), field_151044_h = reg("coal", new Item()),
			field_151100_aR = reg("dye", new Item()), field_151118_aC = reg("brick", new Item()), field_151137_ax = reg("redstone", new Item()),
			field_151145_ak = reg("flint", new Item()), field_151131_as = reg("water_bucket", new ItemBucket()),
			field_151133_ar = reg("bucket", new ItemBucket().func_77625_d(16)), field_151025_P = reg("bread", new ItemFood(5, 0.6F, false)),
			PORKCHOP = reg("porkchop", new ItemFood(3, 0.3F, true)), COOKED_PORKCHOP = reg("cooked_porkchop", new ItemFood(8, 0.8F, true)),
			BEEF = reg("beef", new ItemFood(3, 0.3F, true)), COOKED_BEEF = reg("cooked_beef", new ItemFood(8, 0.8F, true)),
			CHICKEN = reg("chicken", new ItemFood(2, 0.3F, true)), COOKED_CHICKEN = reg("cooked_chicken", new ItemFood(6, 0.6F, true)),
			FISH = reg("fish", new ItemFood(2, 0.1F, false)), COOKED_FISH = reg("cooked_fish", new ItemFood(5, 0.6F, false)),
			POTATO = reg("potato", new ItemFood(1, 0.3F, false)), BAKED_POTATO = reg("baked_potato", new ItemFood(5, 0.6F, false)),
			field_151024_Q = reg("leather_helmet", new ItemArmor(55)), field_151027_R = reg("leather_chestplate", new ItemArmor(80)),
			field_151026_S = reg("leather_leggings", new ItemArmor(75)), field_151021_T = reg("leather_boots", new ItemArmor(65)),
			field_151028_Y = reg("iron_helmet", new ItemArmor(165)), field_151030_Z = reg("iron_chestplate", new ItemArmor(240)),
			field_151165_aa = reg("iron_leggings", new ItemArmor(225)), field_151167_ab = reg("iron_boots", new ItemArmor(195)),
			field_151169_ag = reg("golden_helmet", new ItemArmor(77)), field_151171_ah = reg("golden_chestplate", new ItemArmor(112)),
			field_151149_ai = reg("golden_leggings", new ItemArmor(105)), field_151151_aj = reg("golden_boots", new ItemArmor(91));

	/**
	 * Unlocalized names copy the registry names here; Minecraft's often differ, such as ingotIron
	 * for iron_ingot.
	 */
	private static Item reg(String name, Item item) {
		item.setRegistryName("minecraft", name);
		item.func_77655_b(name);
		Item.field_150901_e.putObject(item.getRegistryName(), item);
		return item;
	}
}
