// Stand-in for Forge: binds tile renderers.
package net.minecraftforge.fml.client.registry;

import java.util.*;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

	/**
	 * Only stores the pair, unlike Forge, which also gives the renderer its dispatcher.
	 */
	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
		RENDERERS.put(type, renderer);
	}
}
