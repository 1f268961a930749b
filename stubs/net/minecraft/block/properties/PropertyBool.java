// Stand-in for Minecraft: true/false property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Equality is identity here; Minecraft compares name and allowed values.
 */
public class PropertyBool implements IProperty<Boolean> {
	private final String name;

	protected PropertyBool(String name) { this.name = name; }

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

	@Override public String getName() { return name; }
	// true first, as vanilla lists it
	@Override public Collection<Boolean> getAllowedValues() { return Arrays.asList(true, false); }
	@Override public String toString() { return name; }
}
