// Stand-in for Minecraft's KeyBinding: counts presses of its key while no screen is open.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    public static final List<KeyBinding> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }

    public boolean func_151468_f() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public int func_151463_i() { return keyCode; }

    public static void onKeyPressed(int keyCode) {
        for (KeyBinding key : REGISTERED) if (key.keyCode == keyCode) key.presses++;
    }
}
