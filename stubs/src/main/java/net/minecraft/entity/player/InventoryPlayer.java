// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] main = new ItemStack[36];
    private ItemStack cursor = ItemStack.EMPTY;

    public InventoryPlayer() { Arrays.fill(main, ItemStack.EMPTY); }

    /**
     * Counts only the 36 main slots; Minecraft also counts armor and offhand.
     */
    public int func_70302_i_() { return main.length; }
    public ItemStack func_70301_a(int index) { return main[index]; }
    public ItemStack func_70445_o() { return cursor; }
    public void func_70437_b(ItemStack stack) { cursor = stack; }
}
