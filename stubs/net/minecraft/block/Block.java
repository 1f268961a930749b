// Stand-in for Minecraft: block type, with the Forge-added methods.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1), FULL_BLOCK_AABB = field_185505_j;
	protected static Random RANDOM = new Random();

	protected final Material material;
	protected final BlockStateContainer blockState;
	private IBlockState defaultState;
	protected SoundType blockSoundType;
	protected float blockHardness;
	protected boolean needsRandomTick;
	protected CreativeTabs creativeTab;
	private String unlocalizedName, harvestTool;
	private int harvestLevel = -1;
	private ResourceLocation registryName;

	public Block(Material material) {
		this.material = material;
		blockState = func_180661_e();
		defaultState = blockState.getBaseState();
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }
	public IBlockState func_176223_P() { return defaultState; }
	public IBlockState getDefaultState() { return func_176223_P(); }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * Always 0 here, even for a state with properties; Minecraft throws for such a state unless a
	 * subclass overrides this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String getUnlocalizedName() { return "tile." + unlocalizedName; }
	public String func_149732_F() { return I18n.func_74838_a(getUnlocalizedName() + ".name"); }
	public Block func_149672_a(SoundType s) { blockSoundType = s; return this; }
	public Block func_149711_c(float h) { blockHardness = h; return this; }
	public Block func_149675_a(boolean b) { needsRandomTick = b; return this; }
	public Block setCreativeTab(CreativeTabs tab) { creativeTab = tab; return this; }
	public Block setRegistryName(String modid, String name) { registryName = new ResourceLocation(modid, name); return this; }
	public ResourceLocation getRegistryName() { return registryName; }
	public void setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }

	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149721_r(IBlockState state) { return true; }
	public boolean func_176214_u(IBlockState state) { return true; }
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
	/**
	 * Always 0 here; Minecraft returns the block's own light level.
	 */
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return 0; }
	public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return material.isReplaceable(); }

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
	/**
	 * Always false here; Forge by default turns a block's facing property.
	 */
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) { return false; }

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int damageDropped(IBlockState state) { return 0; }

	/**
	 * Makes at most one stack; Forge repeats the item lookup quantityDropped times.
	 */
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		List<ItemStack> drops = new ArrayList<>();
		Item item = func_180660_a(state, rand, fortune);
		if (item != Items.AIR) drops.add(new ItemStack(item, 1, damageDropped(state)));
		return drops;
	}

	// server side: each drop becomes an item entity at the block centre
	public void dropBlockAsItem(World world, BlockPos pos, IBlockState state, int fortune) {
		// No game-rule check and no random offset here, unlike Minecraft, which scatters each drop
		// within the block.
		if (!world.field_72995_K)
			for (ItemStack s : getDrops(world, pos, state, fortune))
				if (!s.func_190926_b()) world.func_72838_d(new EntityItem(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, s));
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		Item item = Item.func_150898_a(this);
		return item == Items.AIR ? ItemStack.EMPTY : new ItemStack(item, 1, damageDropped(state));
	}

	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return func_149686_d(state) && !(this instanceof ITileEntityProvider);
	}

	/**
	 * False unless overridden here; Forge by default answers by whether the state's material is
	 * leaves.
	 */
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {}
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
	public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }

	@Override public String toString() { return "Block{" + registryName + "}"; }
}
