/*
 * Draws a four-slot radial picker for as long as the swap key is held, highlighting the slot that
 * lies in the direction of the mouse from the screen centre. The stacks come from the player's
 * capability. Releasing the key sends the last highlighted index to the server and closes the
 * screen, while Escape closes it without sending anything.
 */
package com.ixnelin.dojutsuslot;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

public class GuiRadialMenu extends GuiScreen {
    private int selectedIndex = -1;

    @Override
    public boolean func_73868_f() { return false; }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The key is checked on every frame, so the index sent is whichever one the previous frame
        // left in selectedIndex.
        if (!Keyboard.isKeyDown(DojutsuClient.SWAP_KEY.func_151463_i())) {
            if (selectedIndex != -1) DojutsuNetwork.NETWORK.sendToServer(new DojutsuNetwork.SelectSlotMessage(selectedIndex));
            this.field_146297_k.func_147108_a(null);
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        DojutsuCapability.IDojutsu cap = mc.field_71439_g.getCapability(DojutsuCapability.CAPABILITY, null);
        if (cap == null) return;

        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;
        int radius = 45;

        this.func_146276_q_(); // Darken the background
        // Screen y grows downward, so these angles run clockwise after being shifted into 0 to
        // 360; a cursor 20 px straight below the centre gives 90, which selects index 2.
        double angle = Math.toDegrees(Math.atan2(mouseY - centerY, mouseX - centerX));
        if (angle < 0) angle += 360;

        // Dead zone check
        double distanceToCenter = Math.sqrt(Math.pow(mouseX - centerX, 2) + Math.pow(mouseY - centerY, 2));
        // Within 15 px of the centre nothing is selected, so releasing the key there closes the
        // menu without a message.
        if (distanceToCenter > 15) {
            // The index-to-direction mapping (0 top, 1 right, 2 bottom, 3 left) must match the
            // offsets in the drawing loop below.
            if (angle >= 315 || angle < 45) selectedIndex = 1;      // Right
            else if (angle >= 45 && angle < 135) selectedIndex = 2; // Bottom
            else if (angle >= 135 && angle < 225) selectedIndex = 3;// Left
            else if (angle >= 225 && angle < 315) selectedIndex = 0;// Top
        } else selectedIndex = -1;

        GlStateManager.func_179094_E();
        RenderHelper.func_74520_c(); // Enable 3D item lighting

        for (int i = 0; i < 4; i++) {
            // Subtracting 8 centres a 16 px item icon on the point; the box drawn around it
            // extends 4 px beyond the icon on each side.
            int drawX = centerX - 8;
            int drawY = centerY - 8;

            if (i == 0) drawY -= radius;
            if (i == 1) drawX += radius;
            if (i == 2) drawY += radius;
            if (i == 3) drawX -= radius;

            int color = (i == selectedIndex) ? 0xAAFFFF00 : 0x88000000;
            func_73734_a(drawX - 4, drawY - 4, drawX + 20, drawY + 20, color);

            // The slot shown at each position is the capability slot with the same index as the
            // value sent to the server.
            ItemStack stack = cap.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                mc.func_175599_af().func_180450_b(stack, drawX, drawY);
                // Render item overlay (stack size, durability)
                mc.func_175599_af().func_180453_a(mc.field_71466_p, stack, drawX, drawY, null);
            }
        }
        
        RenderHelper.func_74518_a(); // Disable lighting
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Escape closes the menu without sending a selection.
        if (keyCode == Keyboard.KEY_ESCAPE) this.field_146297_k.func_147108_a(null);
    }
}
