/*
 * Lets the player move and rotate the four-slot strip by changing the static DojutsuConfig fields
 * and saving them to the config file. A left click inside the strip starts a drag. Each frame of
 * rendering then moves the offsets after the mouse. Releasing the button saves them. The button
 * flips the orientation and saves at once.
 */
package com.ixnelin.dojutsuslot;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiSlotConfig extends GuiScreen {
    private boolean isDragging = false;
    private int dragOffsetX = 0, dragOffsetY = 0;

    @Override
    public void func_73866_w_() {
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 75, this.field_146295_m - 30, 150, 20, "Toggle Horizontal/Vertical"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            DojutsuConfig.isHorizontal = !DojutsuConfig.isHorizontal;
            DojutsuConfig.config.get("client", "IsHorizontal", false).set(DojutsuConfig.isHorizontal);
            DojutsuConfig.config.save();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        
        // Offsets are measured from a centred 176 by 166 box, so on a 480-wide screen the origin
        // is x 152.
        int guiLeft = (this.field_146294_l - 176) / 2;
        int guiTop = (this.field_146295_m - 166) / 2;
        
        if (isDragging) {
            // Subtracting the grab point keeps the strip at the same spot under the cursor; the
            // offsets only change here, during drawing.
            DojutsuConfig.offsetX = mouseX - dragOffsetX - guiLeft;
            DojutsuConfig.offsetY = mouseY - dragOffsetY - guiTop;
        }

        int startX = guiLeft + DojutsuConfig.offsetX;
        int startY = guiTop + DojutsuConfig.offsetY;

        for (int i = 0; i < 4; i++) {
            // The 20 px step leaves a 2 px gap between 18 px bordered slots.
            int slotX = startX + (DojutsuConfig.isHorizontal ? i * 20 : 0);
            int slotY = startY + (DojutsuConfig.isHorizontal ? 0 : i * 20);
            this.func_73734_a(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xFF8B8B8B);
            this.func_73734_a(slotX, slotY, slotX + 16, slotY + 16, 0xFFC6C6C6);
        }
        this.func_73732_a(this.field_146289_q, "Drag the slots to move them. Click the button to rotate.", this.field_146294_l / 2, 20, 0xFFFFFF);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            int guiLeft = (this.field_146294_l - 176) / 2;
            int guiTop = (this.field_146295_m - 166) / 2;
            int startX = guiLeft + DojutsuConfig.offsetX;
            int startY = guiTop + DojutsuConfig.offsetY;
            
            // 76 is 3 times 20 plus 16, so the hit area covers all four slots and the gaps between
            // them.
            int areaWidth = DojutsuConfig.isHorizontal ? 76 : 16;
            int areaHeight = DojutsuConfig.isHorizontal ? 16 : 76;

            if (mouseX >= startX && mouseX <= startX + areaWidth && mouseY >= startY && mouseY <= startY + areaHeight) {
                isDragging = true;
                dragOffsetX = mouseX - startX;
                dragOffsetY = mouseY - startY;
            }
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        // A drag only starts on a left click, so only a left release ends it and saves. The 180
        // and 10 given to get are used only when the file lacks the key, and set then stores the
        // dragged value.
        if (state == 0 && isDragging) {
            isDragging = false;
            DojutsuConfig.config.get("client", "OffsetX", 180).set(DojutsuConfig.offsetX);
            DojutsuConfig.config.get("client", "OffsetY", 10).set(DojutsuConfig.offsetY);
            DojutsuConfig.config.save();
        }
    }
}
