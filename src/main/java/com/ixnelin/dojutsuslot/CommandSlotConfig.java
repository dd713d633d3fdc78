package com.ixnelin.dojutsuslot;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The client command /dojutsuslot, which opens the slot layout screen.
 */
public class CommandSlotConfig extends CommandBase {
    private boolean openOnNextTick = false;

    public CommandSlotConfig() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override public String func_71517_b() { return "dojutsuslot"; }
    @Override public String func_71518_a(ICommandSender sender) { return "/dojutsuslot"; }
    // Any player may move their own slots.
    @Override public int func_82362_a() { return 0; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // The chat screen sets the screen to null right after the command returns, so the layout
        // screen waits for the next client tick.
        openOnNextTick = true;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (openOnNextTick) {
            openOnNextTick = false;
            Minecraft.func_71410_x().func_147108_a(new GuiSlotConfig());
        }
    }
}
