// Stand-in for Minecraft's Items: the air item of empty stacks.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:air"));
}
