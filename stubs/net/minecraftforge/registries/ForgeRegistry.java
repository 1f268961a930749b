// Stand-in for Forge: a registry keyed by each object's registry name.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	/**
	 * Keys by name only and assigns no integer ids, unlike Forge's registry.
	 */
	private final Map<ResourceLocation, V> map = new LinkedHashMap<>();
	private final Function<V, ResourceLocation> name;
	private final BiConsumer<ResourceLocation, V> onAdd;

	public ForgeRegistry(Function<V, ResourceLocation> name, BiConsumer<ResourceLocation, V> onAdd) {
		this.name = name;
		this.onAdd = onAdd;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = name.apply(value);
		if(key == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		V old = map.put(key, value);
		if(old != null)
			FMLLog.log.warn("Registry override: the name {} has been registered twice, for {} and {}", key, old, value);
		onAdd.accept(key, value);
	}

	@Override
	public V getValue(ResourceLocation key) { return map.get(key); }

	@Override
	public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(map.values()); }
}
