// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStackHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    // Fills an empty slot; what did not fit comes back.
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.EMPTY;
        if (!stacks[slot].func_190926_b()) return stack;
        if (!simulate) stacks[slot] = stack;
        return ItemStack.EMPTY;
    }

    /**
     * Saves each slot under its own SlotN key, unlike Forge's Items list with a Size entry.
     */
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < stacks.length; i++) nbt.setTag("Slot" + i, stacks[i].writeToNBT());
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < stacks.length; i++) stacks[i] = new ItemStack(nbt.getCompoundTag("Slot" + i));
    }
}
