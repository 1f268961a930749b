// Stand-in for Minecraft: item type, with the Forge-added methods.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>(), REGISTRY = field_150901_e;
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	protected int maxStackSize = 64;
	private int maxDamage;
	protected CreativeTabs tabToDisplayOn;
	private String unlocalizedName;
	private ResourceLocation registryName;

	// the block's ItemBlock, made (and registered under the block's name) on first use
	public static Item func_150898_a(Block block) {
		// Minecraft returns air for a block without an item rather than making one.
		Item item = BLOCK_TO_ITEM.get(block);
		if (item == null) {
			item = new ItemBlock(block);
			if (block.getRegistryName() != null) {
				item.registryName = block.getRegistryName();
				REGISTRY.putObject(item.registryName, item);
			}
		}
		return item;
	}

	public Item func_77625_d(int n) { maxStackSize = n; return this; }
	public Item func_77656_e(int n) { maxDamage = n; return this; }
	public int getMaxDamage() { return maxDamage; }
	public int getItemStackLimit(ItemStack stack) { return maxStackSize; }
	public int getMetadata(int damage) { return 0; }
	public Item setCreativeTab(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
	public Item setRegistryName(String modid, String name) { registryName = new ResourceLocation(modid, name); return this; }
	public ResourceLocation getRegistryName() { return registryName; }

	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String getUnlocalizedName() { return "item." + unlocalizedName; }
	public String getUnlocalizedName(ItemStack stack) { return getUnlocalizedName(); }
	public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(getUnlocalizedName(stack) + ".name").trim(); }

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
	public boolean onEntityItemUpdate(EntityItem entity) { return false; }
	/**
	 * Always -1 here; Forge returns the level set for the tool class.
	 */
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) { return -1; }

	// green when new, red when worn out
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		// Forge moves through hue instead: at half wear this gives 0x7F7F00, Forge full yellow.
		float left = Math.max(0F, 1F - (float) stack.func_77952_i() / stack.func_77958_k());
		return (int) ((1F - left) * 255) << 16 | (int) (left * 255) << 8;
	}

	@Override public String toString() { return "Item{" + registryName + "}"; }
}
