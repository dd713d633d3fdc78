// Stand-in for LWJGL's Mouse device.
package org.lwjgl.input;

public class Mouse {
    private static int eventButton, eventX, eventY;
    private static boolean eventState;

    public static int getEventButton() { return eventButton; }
    public static boolean getEventButtonState() { return eventState; }
    public static int getEventX() { return eventX; }
    public static int getEventY() { return eventY; }

    /**
     * Not in LWJGL, whose event getters read events that next() dequeues.
     */
    public static void setEvent(int button, boolean down, int x, int y) {
        eventButton = button;
        eventState = down;
        eventX = x;
        eventY = y;
    }
}
