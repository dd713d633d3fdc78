// Stand-in for Minecraft's EntityLiving.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EntityLiving extends Entity {
    /**
     * Uses the item's own slot field, not Minecraft's item-type checks.
     */
    public static EntityEquipmentSlot func_184640_d(ItemStack stack) { return stack.func_77973_b().slot; }
}
