// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

/**
 * No aliases, tab completion or permission check, unlike Minecraft's CommandBase.
 */
public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);

    public int func_82362_a() { return 4; }
}
