/*
 * Declares the mod's smelting and crafting recipes through HammerCore's RecipeRegistry, with the
 * @RegisterRecipes annotation naming the mod id "mpc". smelting() also adds six blocks under the
 * "fenceWood" ore-dictionary name, which the windmill blade recipe in crafting() uses for its 'f'
 * key. Shaped recipes take pattern rows followed by character and ingredient pairs, where an
 * ingredient is an ore-dictionary name or a block, item or stack. hasOres is a standalone
 * ore-dictionary query.
 */
package com.galdario.mpc.init;

import com.galdario.hammercore.utils.recipes.helper.RecipeRegistry;
import com.galdario.hammercore.utils.recipes.helper.RegisterRecipes;
import com.galdario.hammermetals.api.MetalRegistry;
import com.galdario.hammermetals.api.parts.EnumBlockMetalPart;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

@RegisterRecipes(modid = "mpc")
public class RecipesMPC extends RecipeRegistry
{
	public void smelting()
	{
		OreDictionary.registerOre("fenceWood", Blocks.field_180407_aO);
		OreDictionary.registerOre("fenceWood", Blocks.field_180404_aQ);
		OreDictionary.registerOre("fenceWood", Blocks.field_180408_aP);
		OreDictionary.registerOre("fenceWood", Blocks.field_180403_aR);
		OreDictionary.registerOre("fenceWood", Blocks.field_180405_aT);
		OreDictionary.registerOre("fenceWood", Blocks.field_180406_aS);

		smelting(Items.field_151118_aC, EnumMultiMaterialType.REFINED_BRICK.stack(), 0.0F);

		// Resin smelts into rubber, the same recipe the manual's rubber entry shows through its
		// smelting page.
		smelting(EnumMultiMaterialType.RESIN.stack(), EnumMultiMaterialType.RUBBER.stack(), 0.0F);

		// Flour, which CrusherMPC produces by crushing an item, smelts into a vanilla item here.
		smelting(EnumMultiMaterialType.FLOUR.stack(), new ItemStack(Items.field_151025_P), 0.0F);
	}

	public void crafting()
	{
		shaped(ItemsMPC.WRENCH, " ib", " si", "s  ", 's', "stickWood", 'i', "ingotIron", 'b', "plateBrass");
		// The pattern holds six brass plates, two per row, and yields three pipes.
		shaped(new ItemStack(ItemsMPC.STEAM_PIPE, 3), "p p", "p p", "p p", 'p', "plateBrass");

		shaped(new ItemStack(BlocksMPC.STEAM_BOILER), "ppp", "prp", "bbb", 'p', "plateBrass", 'b', "brickRefined", 'r', "blockCoal");
		shaped(new ItemStack(BlocksMPC.STEAM_GRINDER), "pb ", "pb ", "pb ", 'p', "plateBrass", 'b', Blocks.field_150411_aY);
		shaped(new ItemStack(BlocksMPC.STEAM_OVEN), "ppp", "pfp", "bbb", 'p', "plateBrass", 'f', Blocks.field_150460_al, 'b', "brickRefined");
		shaped(new ItemStack(BlocksMPC.STEAM_ENGINE), "psp", "pnp", "ptp", 'p', "plateBrass", 's', BlocksMPC.KINETIC_SHAFT, 'n', Blocks.field_150331_J, 't', ItemsMPC.STEAM_PIPE);
		// Six iron ingots around one redstone dust yield two shafts.
		shaped(new ItemStack(BlocksMPC.KINETIC_SHAFT, 2), "i i", "iri", "i i", 'i', "ingotIron", 'r', "dustRedstone");
		shaped(new ItemStack(BlocksMPC.MECHANICAL_CRUSHER), "pfp", "fpf", "rbr", 'r', "brickRefined", 'p', "plateBrass", 'b', BlocksMPC.KINETIC_SHAFT, 'f', Items.field_151145_ak);
		shaped(new ItemStack(BlocksMPC.MECHANICAL_COMPRESSOR), "ppp", "psp", "rbr", 'r', "brickRefined", 'p', "plateBrass", 'b', BlocksMPC.KINETIC_SHAFT, 's', Blocks.field_150331_J);
		shaped(new ItemStack(BlocksMPC.MECHANICAL_LEVER), "psp", "sbs", "psp", 'b', "plateBrass", 's', BlocksMPC.KINETIC_SHAFT, 'p', "plateIron");
		shaped(BlocksMPC.MANUAL_CRANK, "iss", "s  ", "s  ", 's', "stickWood", 'i', "ingotCopper");
		// Five tin ingots in a plus shape yield eight wires. On the next line, four of those wires
		// around one redstone dust make a single tin coil.
		shaped(new ItemStack(ItemsMPC.TIN_WIRE, 8), " t ", "ttt", " t ", 't', "ingotTin");
		shaped(EnumMultiMaterialType.TIN_COIL.stack(), " t ", "trt", " t ", 't', ItemsMPC.TIN_WIRE, 'r', "dustRedstone");
		// Uses the "coilTin" ore name instead of the TIN_COIL stack, so any item registered under
		// that name fits.
		shaped(BlocksMPC.KINETIC_GENERATOR, "bcb", "bsb", "bbb", 'b', "brickRefined", 'c', "coilTin", 's', BlocksMPC.KINETIC_SHAFT);

		// The iron casing block is looked up once from MetalRegistry and shared by the three
		// electrical machines below. All three use middle row "tct" and bottom row "pwp", and they
		// differ in their top row and in which plate name fills 'p'.
		Block ironCasing = MetalRegistry.getMetal("iron").get(EnumBlockMetalPart.CASING);
		shaped(BlocksMPC.ELECTRICAL_FURNACE, "pfp", "tct", "pwp", 'c', ironCasing, 'w', ItemsMPC.TIN_WIRE, 't', "coilTin", 'f', Blocks.field_150460_al, 'p', "plateCopper");
		shaped(BlocksMPC.EXTRACTOR, "rrr", "tct", "pwp", 'c', ironCasing, 'w', ItemsMPC.TIN_WIRE, 't', "coilTin", 'r', ItemsMPC.TREE_TAP, 'p', "plateTin");
		shaped(BlocksMPC.ELECTRICAL_CRUSHER, "fff", "tct", "pwp", 'c', ironCasing, 'w', ItemsMPC.TIN_WIRE, 't', "coilTin", 'f', Items.field_151145_ak, 'p', "plateZinc");

		shaped(ItemsMPC.TREE_TAP, " r ", "ppp", "  p", 'p', "plankWood", 'r', "itemResin");

		shaped(EnumMultiMaterialType.WATER_WHEEL.stack(), "sps", "pgp", "sps", 's', "stickWood", 'p', "plankWood", 'g', "gearCopper");

		// The ore dictionary's wildcard metadata lets any metadata of this block fit.
		shaped(EnumMultiMaterialType.FABRIC.stack(), "scs", "csc", "scs", 'c', new ItemStack(Blocks.field_150404_cg, 1, OreDictionary.WILDCARD_VALUE), 's', "string");
		shaped(EnumMultiMaterialType.WINDMILL_BLADE.stack(), "fc", "fc", "f ", 'f', "fenceWood", 'c', "itemFabric");
		// Four windmill blades, given as an exact stack rather than an ore name, surround one
		// "gearIron".
		shaped(EnumMultiMaterialType.WIND_MILL.stack(), " b ", "bgb", " b ", 'b', EnumMultiMaterialType.WINDMILL_BLADE.stack(), 'g', "gearIron");

		// One tin wire and one "itemRubber" give one insulated wire, in any grid arrangement.
		shapeless(new ItemStack(ItemsMPC.TIN_WIRE_INSULATED), new ItemStack(ItemsMPC.TIN_WIRE), "itemRubber");
	}

	public static boolean hasOres(String name)
	{
		// Returns true only when the name has at least one stack, and the null check makes an
		// absent list count as having no ores.
		NonNullList<ItemStack> stacks = OreDictionary.getOres(name);
		return stacks != null && !stacks.isEmpty();
	}
}
