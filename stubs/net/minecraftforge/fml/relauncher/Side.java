// Stand-in for Forge: the physical side.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT }
