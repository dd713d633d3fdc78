// Stand-in for Minecraft's RenderItem: a 16x16 square coloured from the item id, and its count.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
        Gui.func_73734_a(x, y, x + 16, y + 16, 0xFF000000 | stack.func_77973_b().name.hashCode() & 0x7F7F7F);
    }

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
        String count = Integer.toString(stack.func_190916_E());
        if (stack.func_190916_E() != 1) font.drawString(count, x + 17 - font.getStringWidth(count), y + 9, 0xFFFFFF);
    }
}
