// Stand-in for Minecraft client: the client singleton (screen, textures, item colours).
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public GuiScreen currentScreen;
	private final TextureManager textureManager = new TextureManager();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final ItemColors itemColors = new ItemColors();
	private final RenderItem renderItem = new RenderItem();

	public static Minecraft getMinecraft() { return INSTANCE; }

	/**
	 * Always a fixed 427 by 240 size; unlike Minecraft, the old screen gets no close call and no
	 * GuiOpenEvent is posted.
	 */
	public void func_147108_a(GuiScreen screen) {
		currentScreen = screen;
		if(screen != null)
			screen.setWorldAndResolution(this, 427, 240);
	}

	public TextureManager func_110434_K() { return textureManager; }

	public TextureMap func_147117_R() { return textureMapBlocks; }

	public ItemColors getItemColors() { return itemColors; }

	public RenderItem getRenderItem() { return renderItem; }
}
