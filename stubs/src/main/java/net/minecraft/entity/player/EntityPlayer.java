// Stand-in for Minecraft's EntityPlayer: inventory and equipment.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Unlike Minecraft, worn items sit in this array, apart from the inventory.
     */
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];

    public EntityPlayer() { Arrays.fill(equipment, ItemStack.EMPTY); }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }
}
