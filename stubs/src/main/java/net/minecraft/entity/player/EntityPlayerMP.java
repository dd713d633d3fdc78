// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

/**
 * Each player gets its own world object here, unlike Minecraft.
 */
public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private final WorldServer world = new WorldServer();

    public WorldServer func_71121_q() { return world; }
}
