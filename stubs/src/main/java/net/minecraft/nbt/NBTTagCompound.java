// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only int, string and compound values, and its byte form uses its own type numbers, so it
 * cannot read or write Minecraft's NBT bytes.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public void setString(String key, String value) { values.put(key, value); }
    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }
    public void setTag(String key, NBTBase value) { values.put(key, value); }
    public NBTTagCompound getCompoundTag(String key) { Object v = values.get(key); return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound(); }
    public boolean hasKey(String key) { return values.containsKey(key); }

    // Each entry is a type byte (1 int, 2 string, 3 compound), its name and its value; 0 ends it.
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Integer ? 1 : v instanceof String ? 2 : 3);
            out.writeUTF(e.getKey());
            if (v instanceof Integer) out.writeInt((Integer) v);
            else if (v instanceof String) out.writeUTF((String) v);
            else ((NBTTagCompound) v).write(out);
        }
        out.writeByte(0);
    }

    public static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            nbt.values.put(key, type == 1 ? (Object) in.readInt() : type == 2 ? in.readUTF() : read(in));
        }
        return nbt;
    }
}
