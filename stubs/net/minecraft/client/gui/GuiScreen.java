// Stand-in for Minecraft client: a screen; drawing does nothing, tooltips are recorded.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen {
	public Minecraft field_146297_k;
	protected RenderItem field_146296_j;
	public int width, height;
	public List<String> lastTooltip;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146296_j = mc.getRenderItem();
		this.width = width;
		this.height = height;
		initGui();
	}

	public void initGui() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}

	public void func_146276_q_() {}

	public void func_146283_a(List<String> lines, int x, int y) {
		// An empty list leaves lastTooltip as it was, matching Minecraft, which draws nothing for
		// one.
		if(!lines.isEmpty())
			lastTooltip = new ArrayList<>(lines);
	}
}
