// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.capabilities;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T found = provider.getCapability(capability, facing);
            if (found != null) return found;
        }
        return null;
    }

    // The saved data holds each serializable capability under its key.
    public NBTTagCompound writeData() {
        // Minecraft nests capability data under a ForgeCaps tag inside the entity's NBT; here the
        // capabilities make up the whole compound, with no other entity data.
        NBTTagCompound nbt = new NBTTagCompound();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof ICapabilitySerializable) nbt.setTag(e.getKey().toString(), ((ICapabilitySerializable<?>) e.getValue()).serializeNBT());
        }
        return nbt;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void readData(NBTTagCompound nbt) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof ICapabilitySerializable && nbt.hasKey(e.getKey().toString())) ((ICapabilitySerializable) e.getValue()).deserializeNBT(nbt.getCompoundTag(e.getKey().toString()));
        }
    }
}
