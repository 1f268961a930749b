// Stand-in for Minecraft: enum property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
	private final String name;
	private final List<T> allowed;

	/**
	 * Takes the values as given, with no check for duplicate names, which Minecraft rejects.
	 */
	protected PropertyEnum(String name, Collection<T> allowed) {
		this.name = name;
		this.allowed = Collections.unmodifiableList(new java.util.ArrayList<>(allowed));
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> c) {
		return new PropertyEnum<>(name, Arrays.asList(c.getEnumConstants()));
	}

	@Override public String getName() { return name; }
	@Override public Collection<T> getAllowedValues() { return allowed; }
	@Override public String toString() { return name; }
}
