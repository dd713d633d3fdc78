/*
 * Declares the mod's packet channel and its three messages. SelectSlotMessage (from the radial
 * menu) and ClickMessage (from an inventory slot click) go from client to server, where each
 * handler checks the slot index, moves items on the server thread and replies with a SyncMessage.
 * SyncMessage carries the capability compound back, and the client writes it over its own copy.
 */
package com.ixnelin.dojutsuslot;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class DojutsuNetwork {

    /**
     * The channel is named by the mod id.
     */
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(DojutsuMod.MODID);
    /**
     * Discriminators come out as 0, 1 and 2 in registration order, so both sides must register the
     * messages in this same order.
     */
    private static int id = 0;

    public static void registerPackets() {
        // The side argument is the side that receives and handles the message.
        NETWORK.registerMessage(SelectSlotHandler.class, SelectSlotMessage.class, id++, Side.SERVER);
        NETWORK.registerMessage(ClickHandler.class, ClickMessage.class, id++, Side.SERVER);
        NETWORK.registerMessage(SyncHandler.class, SyncMessage.class, id++, Side.CLIENT);
    }

    // --- СООБЩЕНИЕ ВЫБОРА (Радиальное меню) ---
    public static class SelectSlotMessage implements IMessage {
        public int targetSlot;
        /**
         * The framework needs a no-argument constructor to build an instance before calling
         * fromBytes.
         */
        public SelectSlotMessage() {}
        public SelectSlotMessage(int targetSlot) { this.targetSlot = targetSlot; }
        @Override public void fromBytes(ByteBuf buf) { this.targetSlot = buf.readInt(); }
        @Override public void toBytes(ByteBuf buf) { buf.writeInt(targetSlot); }
    }

    public static class SelectSlotHandler implements IMessageHandler<SelectSlotMessage, IMessage> {
        @Override
        public IMessage onMessage(SelectSlotMessage message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handlers run on the network thread, so the work is queued onto the server thread
            // before it touches the player or world.
            player.func_71121_q().func_152344_a(() -> {
                DojutsuCapability.IDojutsu cap = player.getCapability(DojutsuCapability.CAPABILITY, null);
                // An index outside 0..3 from the client is dropped.
                if (cap == null || message.targetSlot < 0 || message.targetSlot >= 4) return;

                ItemStack currentHead = player.func_184582_a(EntityEquipmentSlot.HEAD);
                ItemStack slotItem = cap.getStackInSlot(message.targetSlot);

                // The swap runs when at least one of the two is non-empty; if both are empty
                // nothing changes and no sync is sent.
                if (!slotItem.func_190926_b() || !currentHead.func_190926_b()) {
                    // The head slot and the chosen slot trade stacks. Example: head A and slot 2
                    // holding B become head B, slot 2 holding A, and selected index 2.
                    player.func_184201_a(EntityEquipmentSlot.HEAD, slotItem);
                    cap.setStackInSlot(message.targetSlot, currentHead);
                    cap.setSelectedIndex(message.targetSlot);

                    // The item is looked up by registry name; if it is not registered, the lookup
                    // gives null or air and no item is consumed.
                    Item blackReceiver = Item.field_150901_e.func_82594_a(new ResourceLocation("narutomod", "black_receiver"));
                    if (blackReceiver != null && blackReceiver != Items.field_190931_a) {
                        // Each swap removes one item from the first matching stack found in the
                        // player's inventory.
                        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                            ItemStack invStack = player.field_71071_by.func_70301_a(i);
                            if (!invStack.func_190926_b() && invStack.func_77973_b() == blackReceiver) {
                                invStack.func_190918_g(1); break;
                            }
                        }
                    }
                    NETWORK.sendTo(new SyncMessage(cap.serializeNBT()), player);
                }
            });
            return null;
        }
    }

    // --- СООБЩЕНИЕ КЛИКА (Инвентарь) ---
    public static class ClickMessage implements IMessage {
        public int slotIndex;
        public ClickMessage() {}
        public ClickMessage(int slotIndex) { this.slotIndex = slotIndex; }
        @Override public void fromBytes(ByteBuf buf) { this.slotIndex = buf.readInt(); }
        @Override public void toBytes(ByteBuf buf) { buf.writeInt(slotIndex); }
    }

    public static class ClickHandler implements IMessageHandler<ClickMessage, IMessage> {
        @Override
        public IMessage onMessage(ClickMessage message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                DojutsuCapability.IDojutsu cap = player.getCapability(DojutsuCapability.CAPABILITY, null);
                if (cap == null || message.slotIndex < 0 || message.slotIndex >= 4) return;

                // This is the stack the player holds on the cursor in the open inventory.
                ItemStack mouseStack = player.field_71071_by.func_70445_o();
                ItemStack slotStack = cap.getStackInSlot(message.slotIndex);

                // ЗАЩИТА: если в руке не шлем — ничего не делаем
                if (!mouseStack.func_190926_b() && EntityLiving.func_184640_d(mouseStack) != EntityEquipmentSlot.HEAD) return;

                // The cursor and the slot trade stacks. Example: an empty cursor and slot 1
                // holding a helmet leave the helmet on the cursor and slot 1 empty.
                player.field_71071_by.func_70437_b(slotStack);
                cap.setStackInSlot(message.slotIndex, mouseStack);
                NETWORK.sendTo(new SyncMessage(cap.serializeNBT()), player);
                // A set-slot packet with window -1 and slot -1 updates the client's cursor stack,
                // which the direct server change would not otherwise send.
                player.field_71135_a.func_147359_a(new SPacketSetSlot(-1, -1, player.field_71071_by.func_70445_o()));
            });
            return null;
        }
    }

    // --- СООБЩЕНИЕ СИНХРОНИЗАЦИИ (Server -> Client) ---
    public static class SyncMessage implements IMessage {
        public NBTTagCompound data;
        public SyncMessage() {}
        public SyncMessage(NBTTagCompound data) { this.data = data; }
        /**
         * The compound is carried with Forge's NBT helpers on the buffer.
         */
        @Override public void fromBytes(ByteBuf buf) { this.data = ByteBufUtils.readTag(buf); }
        @Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeTag(buf, data); }
    }

    public static class SyncHandler implements IMessageHandler<SyncMessage, IMessage> {
        @Override
        public IMessage onMessage(SyncMessage message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            // The update is queued onto the client thread, since the capability is read by the
            // rendering code.
            mc.func_152344_a(() -> {
                // No player exists yet before joining a world, so the message is dropped then.
                if (mc.field_71439_g != null) {
                    DojutsuCapability.IDojutsu cap = mc.field_71439_g.getCapability(DojutsuCapability.CAPABILITY, null);
                    if (cap != null) cap.deserializeNBT(message.data);
                }
            });
            return null;
        }
    }
}
