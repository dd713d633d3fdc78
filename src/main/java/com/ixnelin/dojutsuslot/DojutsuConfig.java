/*
 * Holds slot position, layout direction and visibility as static fields read by the client
 * handlers, loaded from a Forge configuration file.
 */
package com.ixnelin.dojutsuslot;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class DojutsuConfig {
    /**
     * This is null until init runs; the toggle button and syncConfig use it directly.
     */
    public static Configuration config;
    public static int offsetX = 180;
    public static int offsetY = 10;
    public static boolean isHorizontal = false;
    public static boolean isVisible = true; // Опция видимости слотов

    public static void init(File file) {
        config = new Configuration(file);
        syncConfig();
    }

    public static void syncConfig() {
        // Offsets are clamped to -1000..1000, and a missing entry is written with its default.
        offsetX = config.getInt("OffsetX", Configuration.CATEGORY_CLIENT, 180, -1000, 1000, "X position of the slots");
        offsetY = config.getInt("OffsetY", Configuration.CATEGORY_CLIENT, 10, -1000, 1000, "Y position of the slots");
        isHorizontal = config.getBoolean("IsHorizontal", Configuration.CATEGORY_CLIENT, false, "Are the slots horizontal?");
        isVisible = config.getBoolean("IsVisible", Configuration.CATEGORY_CLIENT, true, "Are the slots visible?");
        // The file is written only when defaults were added or an entry changed.
        if (config.hasChanged()) config.save();
    }
}
