// Stand-in for Minecraft client: texture binding, recorded; warns on textures missing from the class path.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

public class TextureManager {
	public final List<ResourceLocation> bound = new ArrayList<>();
	private final Set<String> known = new HashSet<>(Collections.singleton(TextureMap.field_110575_b.toString()));

	public void func_110577_a(ResourceLocation loc) {
		bound.add(loc);
		String s = loc.toString();
		if(known.add(s)) {
			int i = s.indexOf(':');
			if(TextureManager.class.getClassLoader().getResource("assets/" + s.substring(0, i) + "/" + s.substring(i + 1)) == null)
				FMLLog.log.warn("Texture {} not found on the class path", s);
		}
	}
}
