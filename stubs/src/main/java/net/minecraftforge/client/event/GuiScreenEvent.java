// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }

    public GuiScreen getGui() { return gui; }

    /**
     * These outer classes are plain holders here; in Forge they are events that extend
     * GuiScreenEvent too.
     */
    public static class InitGuiEvent {
        public static class Post extends GuiScreenEvent {
            private final List<GuiButton> buttonList;

            public Post(GuiScreen gui, List<GuiButton> buttonList) {
                super(gui);
                this.buttonList = buttonList;
            }

            public List<GuiButton> getButtonList() { return buttonList; }
        }
    }

    public static class ActionPerformedEvent {
        public static class Pre extends GuiScreenEvent {
            private final GuiButton button;

            public Pre(GuiScreen gui, GuiButton button) {
                super(gui);
                this.button = button;
            }

            public GuiButton getButton() { return button; }
        }
    }

    public static class DrawScreenEvent {
        public static class Post extends GuiScreenEvent {
            private final int mouseX, mouseY;

            public Post(GuiScreen gui, int mouseX, int mouseY) {
                super(gui);
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }

            public int getMouseX() { return mouseX; }
            public int getMouseY() { return mouseY; }
        }
    }

    public static class MouseInputEvent {
        public static class Pre extends GuiScreenEvent {
            public Pre(GuiScreen gui) { super(gui); }
        }
    }
}
