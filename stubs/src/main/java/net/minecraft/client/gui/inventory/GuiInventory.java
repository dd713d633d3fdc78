// Stand-in for Minecraft's GuiInventory: the centred 176x166 inventory panel.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public class GuiInventory extends GuiScreen {
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        int left = (field_146294_l - 176) / 2, top = (field_146295_m - 166) / 2;
        // A flat panel, with no slots, textures or player drawn.
        func_73734_a(left, top, left + 176, top + 166, 0xFFC6C6C6);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
