// Stand-in for Minecraft client: the block texture atlas; a name not registered at the stitch gets the missing sprite.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();
	private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

	/** The stitch at the client's start: vanilla's sprites that the mod draws, then Forge's Pre event for the mods' own. */
	public void stitch() {
		sprites.clear();
		registerSprite(new ResourceLocation("blocks/water_still"));
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
	}

	public TextureAtlasSprite registerSprite(ResourceLocation location) {
		return sprites.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
	}

	public TextureAtlasSprite func_110572_b(String name) { return sprites.getOrDefault(name, missing); }
}
