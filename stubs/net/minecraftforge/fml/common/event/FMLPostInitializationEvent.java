// Stand-in for Forge: the post-initialization event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {}
