// Stand-in for FML's SimpleNetworkWrapper: messages go through a byte buffer to the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    // By id: the message class, its handler and the side that receives it.
    private final Map<Integer, Object[]> registered = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        try {
            registered.put(id, new Object[] {type, handler.newInstance(), side});
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        ids.put(type, id);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().serverPlayer.field_71135_a);
    }

    /**
     * The player is ignored, the handler gets no server handler, and any reply it returns is
     * dropped rather than sent back as in FML.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, null);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        Object[] entry = registered.get((int) buf.readByte());
        if (entry[2] != side) return;
        try {
            IMessage received = ((Class<? extends IMessage>) entry[0]).newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) entry[1]).onMessage(received, new MessageContext(connection));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
