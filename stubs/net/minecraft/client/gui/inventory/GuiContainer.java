// Stand-in for Minecraft client: a screen over a container.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import java.util.Collections;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
	public Container inventorySlots;
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	protected Slot hoveredSlot;

	public GuiContainer(Container inventorySlots) { this.inventorySlots = inventorySlots; }

	@Override
	public void initGui() {
		super.initGui();
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		hoveredSlot = null;
		int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
		for(Slot s : inventorySlots.inventorySlots)
			if(x >= s.xPos - 1 && x < s.xPos + 17 && y >= s.yPos - 1 && y < s.yPos + 17)
				hoveredSlot = s;
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {}

	/**
	 * Shows only the display name as one line, whatever is held; Minecraft shows the full tooltip
	 * and only with nothing on the cursor.
	 */
	protected void func_191948_b(int mouseX, int mouseY) {
		if(hoveredSlot != null && hoveredSlot.getHasStack())
			func_146283_a(Collections.singletonList(hoveredSlot.getStack().func_77973_b().func_77653_i(hoveredSlot.getStack())), mouseX, mouseY);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
