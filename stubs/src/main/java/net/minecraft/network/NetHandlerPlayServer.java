// Stand-in for Minecraft's NetHandlerPlayServer: packets reach the client at once.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketSetSlot;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }

    /**
     * Acts only on cursor packets, writing the client's cursor directly; any other packet does
     * nothing.
     */
    public void func_147359_a(SPacketSetSlot packet) {
        if (packet.windowId == -1 && packet.slot == -1) Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(packet.item);
    }
}
