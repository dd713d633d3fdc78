/*
 * Client-side code registers the swap key, this event handler and a client command, then draws the
 * four slots beside the player inventory screen at positions taken from DojutsuConfig. A left
 * click on a drawn slot becomes a ClickMessage; the server moves the items and answers with a
 * SyncMessage that refreshes the client capability this renderer reads. The drawing and click
 * handlers compute the same slot rectangles independently, so any change to the layout must be
 * made in both.
 */
package com.ixnelin.dojutsuslot;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class DojutsuClient {

    /**
     * SidedProxy picks this class on the client; its preInit runs from the mod's preInit after
     * config, capability and packets are set up.
     */
    public static class ClientProxy extends DojutsuMod.CommonProxy {
        @Override public void preInit() {
            ClientRegistry.registerKeyBinding(SWAP_KEY);
            MinecraftForge.EVENT_BUS.register(new DojutsuClient());
            // Registers a CommandSlotConfig instance with the client-side command handler.
            ClientCommandHandler.instance.func_71560_a(new CommandSlotConfig());
        }
    }

    /**
     * The key name and category are language keys; the default key is V.
     */
    public static final KeyBinding SWAP_KEY = new KeyBinding("key.dojutsuslot.swap", Keyboard.KEY_V, "key.categories.dojutsuslot");
    /**
     * onActionPerformed uses this id to tell the added toggle button apart from the screen's own
     * buttons.
     */
    private static final int BUTTON_TOGGLE_ID = 101010;

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // The radial menu opens only when no other GUI screen is open, so pressing the key while
        // typing in a screen does nothing.
        if (SWAP_KEY.func_151468_f() && Minecraft.func_71410_x().field_71462_r == null) {
            Minecraft.func_71410_x().func_147108_a(new GuiRadialMenu());
        }
    }

    @SubscribeEvent
    public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof GuiInventory) {
            GuiInventory gui = (GuiInventory) event.getGui();
            // 176 by 166 is the inventory panel size, so this centres it. Example: a scaled width
            // of 427 gives (427 - 176) / 2 = 125.
            int guiLeft = (gui.field_146294_l - 176) / 2;
            // The button is placed at 77, 48 inside the panel, and is 12 by 12 pixels with the
            // label "D".
            int guiTop = (gui.field_146295_m - 166) / 2;
            // Кнопка переключения видимости слотов
            event.getButtonList().add(new GuiButton(BUTTON_TOGGLE_ID, guiLeft + 77, guiTop + 48, 12, 12, "D"));
        }
    }

    @SubscribeEvent
    public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        if (event.getGui() instanceof GuiInventory && event.getButton().field_146127_k == BUTTON_TOGGLE_ID) {
            // The flag is flipped in memory and written under the same "client"/"IsVisible" entry
            // that syncConfig reads, then saved at once so it survives a restart. The event is not
            // cancelled, so the screen still sees the click.
            DojutsuConfig.isVisible = !DojutsuConfig.isVisible;
            DojutsuConfig.config.get("client", "IsVisible", true).set(DojutsuConfig.isVisible);
            DojutsuConfig.config.save();
        }
    }

    @SubscribeEvent
    public void onDrawScreen(GuiScreenEvent.DrawScreenEvent.Post event) {
        if (event.getGui() instanceof GuiInventory) {
            // ПРОВЕРКА: если скрыто в конфиге, мы просто не рисуем слоты
            if (!DojutsuConfig.isVisible) return;

            Minecraft mc = Minecraft.func_71410_x();
            DojutsuCapability.IDojutsu cap = mc.field_71439_g.getCapability(DojutsuCapability.CAPABILITY, null);
            // A player without the capability gets no slots drawn.
            if (cap == null) return;

            GuiInventory gui = (GuiInventory) event.getGui();
            int guiLeft = (gui.field_146294_l - 176) / 2;
            int guiTop = (gui.field_146295_m - 166) / 2;
            // The offsets are measured from the panel's top-left corner. The defaults 180, 10 put
            // the column just right of the 176-pixel-wide panel.
            int startX = guiLeft + DojutsuConfig.offsetX;
            int startY = guiTop + DojutsuConfig.offsetY;

            // The matrix push and GUI item lighting are undone in reverse order after the loop.
            GlStateManager.func_179094_E();
            RenderHelper.func_74520_c(); 

            for (int i = 0; i < 4; i++) {
                // Slots are 20 pixels apart: a 16-pixel slot plus its 1-pixel border on each side
                // and a 2-pixel gap. Example: in the vertical layout, slot 2 sits at startY + 40.
                int slotX = startX + (DojutsuConfig.isHorizontal ? i * 20 : 0);
                int slotY = startY + (DojutsuConfig.isHorizontal ? 0 : i * 20);
                // An 18 by 18 grey border is filled first and the 16 by 16 slot face is drawn over
                // it.
                Gui.func_73734_a(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xFF8B8B8B);
                Gui.func_73734_a(slotX, slotY, slotX + 16, slotY + 16, 0xFFC6C6C6);
                if (i == cap.getSelectedIndex()) {
                    // Four 1-pixel yellow bars form a frame just outside the grey border of the
                    // selected slot.
                    Gui.func_73734_a(slotX - 2, slotY - 2, slotX + 18, slotY - 1, 0xFFFFFF00);
                    Gui.func_73734_a(slotX - 2, slotY + 17, slotX + 18, slotY + 18, 0xFFFFFF00);
                    Gui.func_73734_a(slotX - 2, slotY - 1, slotX - 1, slotY + 17, 0xFFFFFF00);
                    Gui.func_73734_a(slotX + 17, slotY - 1, slotX + 18, slotY + 17, 0xFFFFFF00);
                }
                ItemStack stack = cap.getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    // The item is drawn first, then its overlay such as the stack count, on top of
                    // it.
                    mc.func_175599_af().func_180450_b(stack, slotX, slotY);
                    mc.func_175599_af().func_180453_a(mc.field_71466_p, stack, slotX, slotY, null);
                }
                int mouseX = event.getMouseX();
                int mouseY = event.getMouseY();
                // On hover, lighting and depth are turned off and alpha writes are masked, so the
                // translucent white square lies over the item; the state is then restored.
                if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
                    GlStateManager.func_179140_f();
                    GlStateManager.func_179097_i();
                    GlStateManager.func_179135_a(true, true, true, false);
                    Gui.func_73734_a(slotX, slotY, slotX + 16, slotY + 16, 0x80FFFFFF);
                    GlStateManager.func_179135_a(true, true, true, true);
                    GlStateManager.func_179145_e();
                    GlStateManager.func_179126_j();
                }
            }
            RenderHelper.func_74518_a(); 
            GlStateManager.func_179121_F();
        }
    }

    @SubscribeEvent
    public void onMouseClick(GuiScreenEvent.MouseInputEvent.Pre event) {
        if (event.getGui() instanceof GuiInventory) {
            if (!DojutsuConfig.isVisible) return; // Если скрыто, клики по слотам не ловим

            // Only a left-button press is handled; releases and other buttons pass through.
            if (Mouse.getEventButtonState() && Mouse.getEventButton() == 0) {
                Minecraft mc = Minecraft.func_71410_x();
                GuiInventory gui = (GuiInventory) event.getGui();
                // Raw mouse coordinates are in display pixels with Y counted from the bottom, so
                // they are scaled to GUI units and Y is flipped. Example: a 480-pixel-high
                // display, a 240-unit GUI and a raw Y of 100 give 240 - 50 - 1 = 189.
                int mouseX = Mouse.getEventX() * gui.field_146294_l / mc.field_71443_c;
                int mouseY = gui.field_146295_m - Mouse.getEventY() * gui.field_146295_m / mc.field_71440_d - 1;
                int guiLeft = (gui.field_146294_l - 176) / 2;
                int guiTop = (gui.field_146295_m - 166) / 2;
                int startX = guiLeft + DojutsuConfig.offsetX;
                int startY = guiTop + DojutsuConfig.offsetY;
                for (int i = 0; i < 4; i++) {
                    int slotX = startX + (DojutsuConfig.isHorizontal ? i * 20 : 0);
                    int slotY = startY + (DojutsuConfig.isHorizontal ? 0 : i * 20);
                    // This is the same 16 by 16 hit box used for the hover highlight in
                    // onDrawScreen.
                    if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
                        // The client only reports the slot index. Cancelling keeps the inventory
                        // screen from also treating the press as a click on its own slots.
                        DojutsuNetwork.NETWORK.sendToServer(new DojutsuNetwork.ClickMessage(i));
                        event.setCanceled(true);
                        return;
                    }
                }
            }
        }
    }
}
