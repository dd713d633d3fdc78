// Stand-in for LWJGL's Keyboard device: the keys held down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_V = 47;
    private static final Set<Integer> held = new HashSet<>();

    public static boolean isKeyDown(int key) { return held.contains(key); }

    /**
     * Only V and ESCAPE are known; other names give 0.
     */
    public static int getKeyIndex(String name) { return name.equals("V") ? KEY_V : name.equals("ESCAPE") ? KEY_ESCAPE : 0; }

    public static void setKeyDown(int key, boolean down) {
        if (down) held.add(key);
        else held.remove(key);
    }
}
