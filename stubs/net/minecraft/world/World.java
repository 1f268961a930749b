// Stand-in for Minecraft: a world holding block states, tiles and entities; new World() is server side.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess {
	public final boolean field_72995_K, isRemote;
	public final Random field_73012_v = new Random();
	public boolean raining;
	public Biome biome = new Biome();
	public Explosion lastExplosion;
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private final BiomeProvider biomeProvider = new BiomeProvider();
	private final Chunk chunk = new Chunk(this);
	private long totalTime;

	public World() { this(false); }
	public World(boolean remote) { field_72995_K = isRemote = remote; }

	@Override public IBlockState func_180495_p(BlockPos pos) { IBlockState s = states.get(pos); return s != null ? s : Blocks.AIR.func_176223_P(); }
	@Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
	public TileEntity getTileEntity(BlockPos pos) { return func_175625_s(pos); }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	// a different block: the old one's breakBlock (server), its tile removed; a tile-providing block gets a tile if none is there
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		Block b = state.func_177230_c();
		if (old.func_177230_c() != b) {
			if (!isRemote) old.func_177230_c().func_180663_b(this, pos, old);
			TileEntity te = tiles.remove(pos);
			if (te != null) te.invalidate();
		}
		if (b == Blocks.AIR) states.remove(pos);
		else states.put(pos, state);
		if (b instanceof ITileEntityProvider && !tiles.containsKey(pos))
			func_175690_a(pos, ((ITileEntityProvider) b).func_149915_a(this, b.func_176201_c(state)));
		// Returns true even when the state is unchanged, and flags is ignored; Minecraft returns
		// false when the new state equals the old one.
		return true;
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		if (te == null) return;
		te.setWorld(this);
		te.setPos(pos);
		TileEntity old = tiles.put(pos, te);
		if (old != null && old != te) old.invalidate();
		te.func_145829_t();
	}

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.AIR.func_176223_P()); }

	// drops (while the tile is still there) then air
	public boolean func_175655_b(BlockPos pos, boolean drop) {
		IBlockState s = func_180495_p(pos);
		if (s.func_177230_c() == Blocks.AIR) return false;
		if (drop) s.func_177230_c().dropBlockAsItem(this, pos, s, 0);
		return func_175698_g(pos);
	}

	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {}
	public boolean func_175707_a(BlockPos from, BlockPos to) { return true; }
	public Chunk func_175726_f(BlockPos pos) { return chunk; }
	public BiomeProvider func_72959_q() { return biomeProvider; }
	public boolean func_175727_C(BlockPos pos) { return raining; }
	public GameRules func_82736_K() { return gameRules; }
	public long getTotalWorldTime() { return totalTime; }

	// no non-air block anywhere above
	public boolean canSeeSky(BlockPos pos) {
		for (BlockPos p : states.keySet())
			if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY()) return false;
		return true;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {}

	public boolean func_72838_d(Entity e) {
		e.field_70170_p = this;
		return loadedEntityList.add(e);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> l = new ArrayList<>();
		for (Entity e : loadedEntityList)
			if (type.isInstance(e) && e.getEntityBoundingBox().intersects(box)) l.add((T) e);
		return l;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
		// Only records the explosion; Minecraft's createExplosion also damages entities and, with
		// damagesTerrain set, breaks blocks.
		explosions.add(lastExplosion = new Explosion(exploder, x, y, z, size, damagesTerrain));
		return lastExplosion;
	}
	public Explosion createExplosion(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) { return func_72876_a(exploder, x, y, z, size, damagesTerrain); }

	// one game tick: time, ticking tiles, then entities; dead entities leave the world
	public void tick() {
		totalTime++;
		for (TileEntity te : new ArrayList<>(tiles.values()))
			if (te instanceof ITickable && !te.isInvalid() && tiles.get(te.getPos()) == te) ((ITickable) te).func_73660_a();
		for (Entity e : new ArrayList<>(loadedEntityList))
			if (!e.isDead) e.onUpdate();
		loadedEntityList.removeIf(e -> e.isDead);
	}
}
