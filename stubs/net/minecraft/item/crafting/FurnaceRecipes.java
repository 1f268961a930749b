// Stand-in for Minecraft: smelting table, with the vanilla entries the mod's jobs use.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

	private FurnaceRecipes() {
		block(Blocks.IRON_ORE, new ItemStack(Items.field_151042_j), 0.7F);
		block(Blocks.GOLD_ORE, new ItemStack(Items.GOLD_INGOT), 1F);
		block(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
		block(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
		block(Blocks.field_150369_x, new ItemStack(Items.field_151100_aR, 1, 4), 0.2F);
		block(Blocks.field_150450_ax, new ItemStack(Items.field_151137_ax), 0.7F);
		addSmeltingRecipe(new ItemStack(Blocks.field_150360_v, 1, 1), new ItemStack(Blocks.field_150360_v, 1, 0), 0.15F);
		addSmelting(Items.PORKCHOP, new ItemStack(Items.COOKED_PORKCHOP), 0.35F);
		addSmelting(Items.BEEF, new ItemStack(Items.COOKED_BEEF), 0.35F);
		addSmelting(Items.CHICKEN, new ItemStack(Items.COOKED_CHICKEN), 0.35F);
		addSmelting(Items.FISH, new ItemStack(Items.COOKED_FISH), 0.35F);
		addSmelting(Items.POTATO, new ItemStack(Items.BAKED_POTATO), 0.35F);
	}

	public static FurnaceRecipes func_77602_a() { return INSTANCE; }

	private void block(Block in, ItemStack out, float xp) { addSmelting(Item.func_150898_a(in), out, xp); }
	public void addSmelting(Item in, ItemStack out, float xp) { addSmeltingRecipe(new ItemStack(in, 1, 32767), out, xp); }
	/**
	 * The xp value is dropped, unlike Minecraft, which keeps it for getSmeltingExperience.
	 */
	public void addSmeltingRecipe(ItemStack in, ItemStack out, float xp) { smeltingList.put(in, out); }

	// same item, and same meta unless the recipe's is 32767
	public ItemStack func_151395_a(ItemStack in) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if (e.getKey().func_77973_b() == in.func_77973_b() && (e.getKey().func_77960_j() == 32767 || e.getKey().func_77960_j() == in.func_77960_j()))
				return e.getValue();
		return ItemStack.EMPTY;
	}

	public Map<ItemStack, ItemStack> getSmeltingList() { return smeltingList; }
}
