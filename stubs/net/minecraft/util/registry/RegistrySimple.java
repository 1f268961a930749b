// Stand-in for Minecraft: key to object registry.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrySimple<K, V> implements Iterable<V> {
	protected final Map<K, V> registryObjects = new LinkedHashMap<>();

	/**
	 * Accepts nulls here; Minecraft's putObject rejects them.
	 */
	public void putObject(K key, V value) { registryObjects.put(key, value); }
	public V func_82594_a(K key) { return registryObjects.get(key); }
	@Override public Iterator<V> iterator() { return registryObjects.values().iterator(); }
}
