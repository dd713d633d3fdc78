// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.awt.image.BufferedImage;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    // The integrated server's copy of the player.
    public EntityPlayerMP serverPlayer;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final int field_71443_c = 854, field_71440_d = 480;
    public final BufferedImage screenImage = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
    public int mouseX = 213, mouseY = 120;
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public RenderItem func_175599_af() { return renderItem; }

    /**
     * Runs the task at once, where Minecraft queues tasks sent from other threads.
     */
    public void func_152344_a(Runnable task) { task.run(); }

    /**
     * No onGuiClosed for the old screen and no GuiOpenEvent, unlike Minecraft.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen == null) return;
        screen.func_146280_a(this, 427, 240);
        mouseX = 213;
        mouseY = 120;
    }
}
