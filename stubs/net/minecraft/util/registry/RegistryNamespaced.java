// Stand-in for Minecraft: registry that also finds the key of an object.
package net.minecraft.util.registry;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
}
