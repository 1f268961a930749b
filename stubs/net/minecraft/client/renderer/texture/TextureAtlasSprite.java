// Stand-in for Minecraft client: one named sprite of the atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	private final String iconName;

	public TextureAtlasSprite(String iconName) { this.iconName = iconName; }
}
