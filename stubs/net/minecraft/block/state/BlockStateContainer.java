// Stand-in for Minecraft: every state of a block, one per combination of property values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties;
	private final Map<List<Object>, IBlockState> states = new LinkedHashMap<>();

	/**
	 * Properties keep the order given and names go unchecked; Minecraft validates each name,
	 * rejects repeats and sorts properties by name.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = Arrays.asList(properties);
		List<List<Object>> combos = new ArrayList<>();
		combos.add(new ArrayList<>());
		for (IProperty<?> p : properties) {
			List<List<Object>> next = new ArrayList<>();
			for (List<Object> c : combos)
				for (Object v : p.getAllowedValues()) {
					List<Object> n = new ArrayList<>(c);
					n.add(v);
					next.add(n);
				}
			combos = next;
		}
		for (List<Object> c : combos) states.put(c, new State(c));
	}

	// first allowed value of every property
	public IBlockState getBaseState() { return states.values().iterator().next(); }

	private class State implements IBlockState {
		private final List<Object> values;

		State(List<Object> values) { this.values = values; }

		private int index(IProperty<?> p) {
			int i = properties.indexOf(p);
			if (i < 0) throw new IllegalArgumentException("Cannot use property " + p + " as it does not exist in " + block);
			return i;
		}

		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V v) {
			if (!p.getAllowedValues().contains(v)) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + block);
			List<Object> n = new ArrayList<>(values);
			n.set(index(p), v);
			return states.get(n);
		}

		@SuppressWarnings("unchecked")
		@Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) { return (T) values.get(index(p)); }
		@Override public Block func_177230_c() { return block; }
		@Override public String toString() {
			StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
			for (int i = 0; i < values.size(); i++) b.append(i == 0 ? "[" : ",").append(properties.get(i).getName()).append('=').append(values.get(i));
			return values.isEmpty() ? b.toString() : b.append(']').toString();
		}
	}
}
