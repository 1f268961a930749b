// Stand-in for Minecraft client: the block texture atlas.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlasSprite func_110572_b(String name) { return sprites.computeIfAbsent(name, TextureAtlasSprite::new); }
}
