// Stand-in for Minecraft's GuiButton: a labelled rectangle.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public final int field_146127_k;
    private final int x, y, width, height;
    private final String label;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Unlike Minecraft's mousePressed, there is no enabled or visible check.
     */
    public boolean contains(int mouseX, int mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    public void draw(FontRenderer font) {
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF6F6F6F);
        func_73732_a(font, label, x + width / 2, y + (height - 7) / 2, 0xFFFFFF);
    }
}
