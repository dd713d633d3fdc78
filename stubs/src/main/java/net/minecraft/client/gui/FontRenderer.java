// Stand-in for Minecraft's FontRenderer: each character is drawn as a 5x7 block on a 6 px advance.
package net.minecraft.client.gui;

public class FontRenderer {
    public void drawString(String text, int x, int y, int color) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != ' ') Gui.func_73734_a(x + 6 * i, y, x + 6 * i + 5, y + 7, 0xFF000000 | color);
        }
    }

    public int getStringWidth(String text) { return 6 * text.length(); }
}
