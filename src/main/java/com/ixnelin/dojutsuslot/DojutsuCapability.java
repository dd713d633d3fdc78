/*
 * Keeps four per-player item slots and a selected index in a Forge capability, and registers it
 * with a Storage and an Impl factory. Storage, Provider, player cloning and network sync all pass
 * through the implementation's serializeNBT and deserializeNBT, so that one compound is the single
 * saved and sent form. Impl keeps the stacks in a four-slot ItemStackHandler and adds the selected
 * index to that handler's compound.
 */
package com.ixnelin.dojutsuslot;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.items.ItemStackHandler;

public class DojutsuCapability {

    public interface IDojutsu {
        int getSelectedIndex();
        void setSelectedIndex(int index);
        ItemStack getStackInSlot(int slot);
        void setStackInSlot(int slot, ItemStack stack);
        NBTTagCompound serializeNBT();
        void deserializeNBT(NBTTagCompound nbt);
    }

    /**
     * Forge fills this field once register() has run, so Provider, which reads it in its field
     * initializer, must not be built before that.
     */
    @CapabilityInject(IDojutsu.class)
    public static final Capability<IDojutsu> CAPABILITY = null;

    public static void register() {
        // Impl::new is the factory behind getDefaultInstance, so each Provider gets its own fresh
        // four-slot Impl.
        CapabilityManager.INSTANCE.register(IDojutsu.class, new Storage(), Impl::new);
    }

    public static class Storage implements Capability.IStorage<IDojutsu> {
        @Override
        public NBTBase writeNBT(Capability<IDojutsu> capability, IDojutsu instance, EnumFacing side) {
            return instance.serializeNBT();
        }
        @Override
        public void readNBT(Capability<IDojutsu> capability, IDojutsu instance, EnumFacing side, NBTBase nbt) {
            // A tag that is not a compound is ignored and the instance keeps its current contents.
            if (nbt instanceof NBTTagCompound) instance.deserializeNBT((NBTTagCompound) nbt);
        }
    }

    public static class Impl extends ItemStackHandler implements IDojutsu {
        private int selectedIndex = 0;
        public Impl() { super(4); }
        
        // ЗАЩИТА: в слоты принимаются только предметы для головы
        @Override
        @Nonnull
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Returning the whole stack means nothing was inserted, so a non-head item is refused.
            // An empty stack falls through to the handler unchanged.
            if (!stack.func_190926_b() && EntityLiving.func_184640_d(stack) != EntityEquipmentSlot.HEAD) return stack;
            return super.insertItem(slot, stack, simulate);
        }

        @Override public int getSelectedIndex() { return selectedIndex; }
        /**
         * No range check is made here; the renderer compares this value with 0 to 3, so a value
         * outside that range highlights no slot.
         */
        @Override public void setSelectedIndex(int index) { selectedIndex = index; }
        
        @Override public NBTTagCompound serializeNBT() {
            NBTTagCompound nbt = super.serializeNBT();
            // The index goes into the same compound the handler fills with its item list, so one
            // tag restores both.
            nbt.func_74768_a("SelectedIndex", selectedIndex);
            return nbt;
        }
        @Override public void deserializeNBT(NBTTagCompound nbt) {
            super.deserializeNBT(nbt);
            // A compound without this key reads as 0, which selects the first slot.
            selectedIndex = nbt.func_74762_e("SelectedIndex");
        }
    }

    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
        /**
         * This is built when the provider is constructed, one per attached entity, and it is what
         * both sides save, clone and sync.
         */
        private final IDojutsu instance = CAPABILITY.getDefaultInstance();
        @Override public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) { return capability == CAPABILITY; }
        @Nullable @Override public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
            return capability == CAPABILITY ? CAPABILITY.cast(instance) : null;
        }
        @Override public NBTTagCompound serializeNBT() { return instance.serializeNBT(); }
        @Override public void deserializeNBT(NBTTagCompound nbt) { instance.deserializeNBT(nbt); }
    }
}
