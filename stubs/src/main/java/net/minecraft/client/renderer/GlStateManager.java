// Stand-in for Minecraft's GlStateManager: no GL state here, so nothing to do.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {}
}
