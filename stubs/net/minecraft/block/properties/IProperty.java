// Stand-in for Minecraft: block state property.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	String getName();
	Collection<T> getAllowedValues();
}
