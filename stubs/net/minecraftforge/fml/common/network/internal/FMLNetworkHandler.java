// Stand-in for Forge: opens a mod screen (container to the player, screen to the client).
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler h = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if(h == null)
			return;
		if(!world.field_72995_K) {
			Object c = h.getServerGuiElement(id, player, world, x, y, z);
			if(c == null)
				return;
			player.openContainer = (Container) c;
		}
		// Sets the client screen directly in the same process, whereas Forge sends a packet from
		// the server to open it.
		Minecraft.getMinecraft().func_147108_a((GuiScreen) h.getClientGuiElement(id, player, world, x, y, z));
	}
}
