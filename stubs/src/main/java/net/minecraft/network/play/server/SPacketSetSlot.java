// Stand-in for Minecraft's SPacketSetSlot; window and slot -1 mean the cursor.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;

public class SPacketSetSlot {
    public final int windowId;
    public final int slot;
    public final ItemStack item;

    public SPacketSetSlot(int windowId, int slot, ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item.copy();
    }
}
