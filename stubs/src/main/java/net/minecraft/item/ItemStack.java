// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(NBTTagCompound nbt) {
        Item found = Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.getString("id")));
        item = found == null ? Items.field_190931_a : found;
        count = nbt.func_74762_e("Count");
    }

    public boolean func_190926_b() { return item == Items.field_190931_a || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return count; }
    public void func_190918_g(int amount) { count -= amount; }
    public ItemStack copy() { return new ItemStack(item, count); }

    /**
     * Count is kept as an int tag and no damage is written, where Minecraft stores Count as a
     * byte.
     */
    public NBTTagCompound writeToNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setString("id", item.name.toString());
        nbt.func_74768_a("Count", count);
        return nbt;
    }

    @Override public String toString() { return func_190926_b() ? "empty" : item.name + "*" + count; }
}
