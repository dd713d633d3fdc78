// Stand-in for Minecraft's WorldServer.
package net.minecraft.world;

public class WorldServer {
    public void func_152344_a(Runnable task) { task.run(); }
}
