// Stand-in for Forge: the ore dictionary (names to item stacks).
package net.minecraftforge.oredict;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.FMLLog;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	private static final List<String> names = new ArrayList<>();
	private static final Map<String, Integer> ids = new HashMap<>();
	private static final List<NonNullList<ItemStack>> stacks = new ArrayList<>();

	static {
		// Seeds only a small set of vanilla entries, far fewer than Forge registers.
		registerOre("logWood", new ItemStack(Item.func_150898_a(Blocks.field_150364_r), 1, WILDCARD_VALUE));
		registerOre("oreIron", Blocks.IRON_ORE);
		registerOre("oreGold", Blocks.GOLD_ORE);
		registerOre("oreLapis", Blocks.field_150369_x);
		registerOre("oreRedstone", Blocks.field_150450_ax);
		registerOre("ingotIron", Items.field_151042_j);
		registerOre("ingotGold", Items.GOLD_INGOT);
		registerOre("ingotBrick", Items.field_151118_aC);
		registerOre("dustRedstone", Items.field_151137_ax);
		registerOre("gemLapis", new ItemStack(Items.field_151100_aR, 1, 4));
		registerOre("cropWheat", Items.field_151015_O);
		registerOre("stone", Blocks.field_150348_b);
		registerOre("cobblestone", Blocks.field_150347_e);
		registerOre("gravel", Blocks.field_150351_n);
		registerOre("sand", new ItemStack(Item.func_150898_a(Blocks.field_150354_m), 1, WILDCARD_VALUE));
	}

	public static int getOreID(String name) {
		Integer id = ids.get(name);
		if(id == null) {
			ids.put(name, id = names.size());
			names.add(name);
			stacks.add(NonNullList.create());
		}
		return id;
	}

	public static String getOreName(int id) { return id >= 0 && id < names.size() ? names.get(id) : "Unknown"; }

	public static String[] getOreNames() { return names.toArray(new String[0]); }

	/**
	 * Gives the backing list itself, so callers can change it, whereas Forge gives a read-only
	 * view.
	 */
	public static NonNullList<ItemStack> getOres(String name) { return stacks.get(getOreID(name)); }

	public static int[] getOreIDs(ItemStack stack) {
		if(stack == null || stack.func_190926_b())
			throw new IllegalArgumentException("Stack can not be invalid!");
		List<Integer> out = new ArrayList<>();
		for(int id = 0; id < stacks.size(); ++id)
			for(ItemStack s : stacks.get(id))
				if(s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == WILDCARD_VALUE || s.func_77960_j() == stack.func_77960_j())) {
					out.add(id);
					break;
				}
		return out.stream().mapToInt(Integer::intValue).toArray();
	}

	public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item)); }

	public static void registerOre(String name, Block block) { registerOre(name, new ItemStack(Item.func_150898_a(block))); }

	/**
	 * No registration event is posted, unlike Forge, which fires one for each added ore.
	 */
	public static void registerOre(String name, ItemStack stack) {
		if(stack.func_190926_b())
			FMLLog.log.warn("Invalid ore dictionary registration of an empty stack as {} denied", name);
		else
			getOres(name).add(stack.func_77946_l());
	}
}
