/*
 * One item class shared by many plain crafting materials, each instance tied to one
 * EnumMultiMaterialType constant. The enum maps each constant to its item through
 * ItemsMPC.MULTI_MATERIALS by ordinal. It also holds the ore dictionary names that onRegistered
 * registers, and offers item and ore dictionary matching. Dropped cesium dust tracks a mass value
 * in its NBT and explodes while in water.
 */
package com.galdario.mpc.items;

import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.mpc.MachinePowerCraft;
import com.galdario.mpc.init.ItemsMPC;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

public class ItemMultiMaterial extends Item implements IRegisterListener
{
	public final EnumMultiMaterialType type;
	
	public ItemMultiMaterial(EnumMultiMaterialType type)
	{
		this.type = type;
		this.func_77655_b(type.name().toLowerCase());
	}
	
	@Override
	public void onRegistered()
	{
		// Constants built without an ore name, such as WINDMILL_BLADE, skip registration.
		if(type.oredict == null || type.oredict.isEmpty())
			return;
		OreDictionary.registerOre(type.oredict, type.stack());
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		ItemStack item = entityItem.func_92059_d();
		
		// Cesium dust explodes in water, losing mass each time
		if(EnumMultiMaterialType.CESIUM_DUST.isThisMaterial(item) && !entityItem.field_70170_p.field_72995_K)
		{
			NBTTagCompound nbt = item.func_77978_p();
			
			if(nbt == null)
				item.func_77982_d(nbt = new NBTTagCompound());
			
			// Mass starts at 10, so the first item is lost after ten ticks in water. The reset to
			// 30 at zero means each later item lasts thirty ticks.
			if(!nbt.func_74764_b("Mass"))
				nbt.func_74768_a("Mass", 10);
			
			if(entityItem.func_70090_H())
			{
				nbt.func_74768_a("Mass", nbt.func_74762_e("Mass") - 1);
				// Clears the block at the item's position, then makes an explosion of strength 2.0
				// at the entity.
				entityItem.field_70170_p.func_175698_g(entityItem.func_180425_c());
				entityItem.field_70170_p.func_72876_a(entityItem, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, 2.0F, true);
			}
			
			if(nbt.func_74762_e("Mass") == 0)
			{
				item.func_190918_g(1);
				nbt.func_74768_a("Mass", 30);
			}
		}
		
		// Returning false lets the normal item entity update run as well.
		return false;
	}
	
	public static enum EnumMultiMaterialType
	{
		URANIUM_INGOT("ingotUranium"),
		REFINED_BRICK("brickRefined"),
		PEAT("itemPeat"),
		FLOUR("itemFlour"),
		CESIUM_DUST("dustCesium"),
		TIN_COIL("coilTin"),
		RUBBER("itemRubber"),
		RESIN("itemResin"),
		SILICON("itemSilicon"),
		FABRIC("itemFabric"),
		WINDMILL_BLADE(),
		WATER_WHEEL(),
		WIND_MILL(),
		CIRCUIT_SIMPLE("circuitBasic"),
		CIRCUIT_ADVANCED("circuitAdvanced"),
		CIRCUIT_MICRO("circuitElite"),
		CIRCUIT_NANO("circuitUltimate");
		
		/**
		 * Null for constants built without an ore dictionary name.
		 */
		private final String oredict;
		public final String mod;
		public final CreativeTabs tab;
		
		private EnumMultiMaterialType()
		{
			this.oredict = null;
			this.tab = MachinePowerCraft.tab;
			this.mod = "mpc";
		}
		
		private EnumMultiMaterialType(String oredict)
		{
			this.oredict = oredict;
			this.tab = MachinePowerCraft.tab;
			this.mod = "mpc";
		}
		
		private EnumMultiMaterialType(String oredict, String mod, CreativeTabs tab)
		{
			this.oredict = oredict;
			this.mod = mod;
			this.tab = tab;
		}
		
		public boolean isEqualByOredict(ItemStack stack)
		{
			if(oredict == null || InterItemStack.isStackNull(stack))
				return false;
			// Compares item and metadata with this material's own stack; passing the count only
			// makes the stack sizes alike.
			if(stack.func_77969_a(this.stack(stack.func_190916_E())))
				return true;
			// Otherwise any ore dictionary name on the stack that equals this constant's name is a
			// match, so any item registered under that name qualifies.
			for(int id : OreDictionary.getOreIDs(stack))
			{
				String dict = OreDictionary.getOreName(id);
				if(dict.equals(oredict))
					return true;
			}
			return false;
		}
		
		public boolean isThisMaterial(ItemStack stack)
		{
			// Matches only this constant's own item by identity, with no ore dictionary fallback.
			return !InterItemStack.isStackNull(stack) && stack.func_77973_b() == ItemsMPC.MULTI_MATERIALS[this.ordinal()];
		}
		
		public ItemStack stack()
		{
			return this.stack(1);
		}
		
		public ItemStack stack(int count)
		{
			// Indexed by ordinal, so MULTI_MATERIALS must hold each constant's item at that
			// constant's position. Reordering the constants changes which item each one maps to.
			return new ItemStack(ItemsMPC.MULTI_MATERIALS[this.ordinal()], count);
		}
		
		@Override
		public String toString()
		{
			return name().toLowerCase();
		}
	}
}
