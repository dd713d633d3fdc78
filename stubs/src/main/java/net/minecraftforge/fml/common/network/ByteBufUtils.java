// Stand-in for FML's ByteBufUtils.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /**
     * Writes the stub tag format, so these bytes differ from FML's.
     */
    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        try {
            tag.write(new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        try {
            return NBTTagCompound.read(new ByteBufInputStream(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
