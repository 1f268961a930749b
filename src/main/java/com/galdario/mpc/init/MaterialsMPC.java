/*
 * Registers item data in a static initializer, which runs once when the class is first
 * initialized. Five stacks are tied to PhysicsUtil materials through MaterialRegistry. Twelve
 * items are added to ElectrialConductorArmorRegistry, each wrapped by ItemContainer.create and
 * given a pair of float values.
 */
package com.galdario.mpc.init;

import com.galdario.hammercore.utils.match.item.ItemContainer;
import com.galdario.mpc.api.armor.ElectrialConductorArmorRegistry;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;
import com.galdario.mpc.matreg.MaterialRegistry;
import com.galdario.mpc.utils.PhysicsUtil.Material;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class MaterialsMPC
{
	static
	{
		// The same item is registered twice with different materials, using metadata 1 here and
		// the default metadata on the next line, so the two stacks are told apart only by
		// metadata.
		MaterialRegistry.registerMaterial(new ItemStack(Items.field_151044_h, 1, 1), Material.CHARCOAL);
		MaterialRegistry.registerMaterial(new ItemStack(Items.field_151044_h), Material.ANTHRACITE_COAL);
		// Metadata 0 is given explicitly, so only that variant of the block is registered.
		MaterialRegistry.registerMaterial(new ItemStack(Blocks.field_150364_r, 1, 0), Material.DRY_OAK_WOOD);
		MaterialRegistry.registerMaterial(EnumMultiMaterialType.PEAT.stack(), Material.PEAT);
		MaterialRegistry.registerMaterial(new ItemStack(Items.field_151042_j), Material.IRON);

		// In each of the first eight entries, the second value is larger than the first.
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151028_Y)), 1.2F, 1.5F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151030_Z)), 1.5F, 2F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151165_aa)), 1.3F, 1.75F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151167_ab)), 1.15F, 1.75F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151169_ag)), 2.2F, 3.5F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151171_ah)), 2.5F, 4F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151149_ai)), 2.3F, 3.75F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151151_aj)), 2.15F, 3.75F);
		// The last four entries all have 0F as their second value.
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151024_Q)), 0.8F, 0F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151027_R)), 0.6F, 0F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151026_S)), 0.7F, 0F);
		ElectrialConductorArmorRegistry.addEntry(ItemContainer.create(new ItemStack(Items.field_151021_T)), 0.9F, 0F);
	}
}
