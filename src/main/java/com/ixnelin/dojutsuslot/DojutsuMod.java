/*
 * This is the mod entry point: preInit sets up config, the capability and packets, then hands off
 * to the side-specific proxy. A Provider is attached to every player entity, its data is copied
 * onto the new entity when the player is cloned, and the server's compound is sent to the client
 * on login, respawn and dimension change.
 */
package com.ixnelin.dojutsuslot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(
        modid = DojutsuMod.MODID,
        name = DojutsuMod.NAME,
        version = DojutsuMod.VERSION
)
public class DojutsuMod {

    public static final String MODID = "dojutsuslot";
    public static final String NAME = "Dojutsu Slot";
    public static final String VERSION = "1.0";

    @Mod.Instance
    public static DojutsuMod instance;

    /**
     * The client proxy registers the key, the GUI handlers and the command; on a dedicated server
     * the proxy does nothing.
     */
    @SidedProxy(
            clientSide = "com.ixnelin.dojutsuslot.DojutsuClient$ClientProxy",
            serverSide = "com.ixnelin.dojutsuslot.DojutsuMod$CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Инициализация отдельных файлов
        DojutsuConfig.init(event.getSuggestedConfigurationFile());
        // These steps run before proxy.preInit, so the client registrations can rely on the config
        // being loaded and the packet channel existing.
        DojutsuCapability.register();
        DojutsuNetwork.registerPackets();

        // Регистрация общих событий
        MinecraftForge.EVENT_BUS.register(this);
        
        // Вызов прокси
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Neither proxy shown overrides init with any work.
        proxy.init();
    }

    // --- ОБЩИЕ СОБЫТИЯ (Server + Client) ---

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            // Every player entity on both sides gets a provider, so getCapability on a player
            // normally returns non-null.
            event.addCapability(new ResourceLocation(MODID, "inventory"), new DojutsuCapability.Provider());
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        EntityPlayer original = event.getOriginal();
        EntityPlayer clone = event.getEntityPlayer();

        DojutsuCapability.IDojutsu capOriginal = original.getCapability(DojutsuCapability.CAPABILITY, null);
        DojutsuCapability.IDojutsu capClone = clone.getCapability(DojutsuCapability.CAPABILITY, null);

        if (capOriginal != null && capClone != null) {
            // The original's full compound, with its stacks and selected index, is written onto
            // the new player entity, so the slots survive death and the return from the End.
            capClone.deserializeNBT(capOriginal.serializeNBT());
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        // The client holds its own copy, which starts empty. Login, respawn and a change of
        // dimension push the server copy over it.
        syncToClient((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
        syncToClient((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event) {
        syncToClient((EntityPlayerMP) event.player);
    }

    /**
     * The whole compound is sent, so the client copy is replaced rather than merged.
     */
    private void syncToClient(EntityPlayerMP player) {
        DojutsuCapability.IDojutsu cap = player.getCapability(DojutsuCapability.CAPABILITY, null);
        if (cap != null) {
            DojutsuNetwork.NETWORK.sendTo(new DojutsuNetwork.SyncMessage(cap.serializeNBT()), player);
        }
    }

    // --- ПРОКСИ ---

    public static class CommonProxy {
        public void preInit() {
            // Пусто на сервере
        }

        public void init() {
            // Пусто на обоих сторонах
        }
    }
}
