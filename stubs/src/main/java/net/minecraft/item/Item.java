// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    static {
        // Only these seven ids are registered in this stub, so a lookup of any other item id finds
        // nothing.
        register("minecraft:air", EntityEquipmentSlot.MAINHAND);
        register("minecraft:diamond_helmet", EntityEquipmentSlot.HEAD);
        register("minecraft:iron_helmet", EntityEquipmentSlot.HEAD);
        register("minecraft:leather_helmet", EntityEquipmentSlot.HEAD);
        register("minecraft:diamond_chestplate", EntityEquipmentSlot.CHEST);
        register("minecraft:stone", EntityEquipmentSlot.MAINHAND);
        // The item that the select handler takes one of per swap.
        register("narutomod:black_receiver", EntityEquipmentSlot.MAINHAND);
    }

    public final ResourceLocation name;
    public final EntityEquipmentSlot slot;

    private Item(ResourceLocation name, EntityEquipmentSlot slot) {
        this.name = name;
        this.slot = slot;
    }

    private static void register(String id, EntityEquipmentSlot slot) {
        ResourceLocation name = new ResourceLocation(id);
        field_150901_e.put(name, new Item(name, slot));
    }
}
