// Stand-in for Minecraft: the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Minecraft gives sponge and carpet their own materials, not cloth.
	 */
	public static final Block AIR = reg("air", new Block(Material.AIR)), field_150355_j = reg("water", new BlockStaticLiquid(Material.WATER)),
			field_150348_b = rock("stone"), field_150347_e = rock("cobblestone"), field_150351_n = reg("gravel", new Block(Material.SAND)),
			field_150354_m = reg("sand", new BlockSand()), field_150360_v = reg("sponge", new Block(Material.CLOTH)),
			field_150364_r = reg("log", new Block(Material.field_151575_d)), field_150369_x = rock("lapis_ore"), field_150450_ax = rock("redstone_ore"),
			IRON_ORE = rock("iron_ore"), GOLD_ORE = rock("gold_ore"), field_150404_cg = reg("carpet", new Block(Material.CLOTH)),
			field_150411_aY = reg("iron_bars", new Block(Material.field_151573_f)), field_150460_al = rock("furnace"),
			field_150331_J = reg("piston", new BlockPistonBase()), field_180407_aO = wood("fence"), field_180408_aP = wood("spruce_fence"),
			field_180404_aQ = wood("birch_fence"), field_180403_aR = wood("jungle_fence"), field_180406_aS = wood("dark_oak_fence"),
			field_180405_aT = wood("acacia_fence");
	public static final BlockFire field_150480_ab = reg("fire", new BlockFire());

	private static Block rock(String name) { return reg(name, new Block(Material.field_151576_e)); }
	private static Block wood(String name) { return reg(name, new Block(Material.field_151575_d)); }

	/**
	 * Unlocalized name is the registry name here; Minecraft uses its own keys, such as stonebrick
	 * for cobblestone.
	 */
	private static <T extends Block> T reg(String name, T block) {
		block.setRegistryName("minecraft", name);
		block.func_149663_c(name);
		return block;
	}
}
