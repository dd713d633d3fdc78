// Stand-in client: loads the mod as Forge does and plays the moves typed on standard input, one command a line.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import com.ixnelin.dojutsuslot.DojutsuCapability;
import com.ixnelin.dojutsuslot.DojutsuConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Minecraft's Main only parses launch options and starts the game; this one also keeps the player
 * file and plays text commands.
 */
public class Main {
    private static File playerFile;

    public static void main(String[] args) throws Exception {
        // Only a leading --gameDir pair is read, with run as the fallback; Minecraft's Main parses
        // many options.
        start(new File(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.trim().isEmpty()) command(line.trim());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        savePlayer();
    }

    // Loads the mod (once per JVM) and logs the player in with what this game folder saved.
    public static void start(File dir) throws Exception {
        playerFile = new File(dir, "saves/world/playerdata/Player.dat");
        Loader.load(dir);
        login();
    }

    private static void login() throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(null);
        mc.serverPlayer = new EntityPlayerMP();
        if (playerFile.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(playerFile))) {
                mc.serverPlayer.readData(NBTTagCompound.read(in));
            }
        }
        mc.field_71439_g = new EntityPlayerSP();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(mc.serverPlayer));
    }

    private static void savePlayer() throws IOException {
        playerFile.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(playerFile))) {
            Minecraft.func_71410_x().serverPlayer.writeData().write(out);
        }
    }

    // One command, then a frame.
    public static void command(String line) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP server = mc.serverPlayer;
        String[] w = line.split(" ");
        switch (w[0]) {
            case "give":
                int free = 0;
                while (!server.field_71071_by.main[free].func_190926_b()) free++;
                server.field_71071_by.main[free] = new ItemStack(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                break;
            case "wear": server.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item(w[1]), 1)); break;
            case "hold":
                server.field_71071_by.func_70437_b(new ItemStack(item(w[1]), 1));
                mc.field_71439_g.field_71071_by.func_70437_b(new ItemStack(item(w[1]), 1));
                break;
            case "key": key(mc, Keyboard.getKeyIndex(w[1]), w[2].equals("down")); break;
            case "mouse": case "press": case "release": case "click":
                mc.mouseX = Integer.parseInt(w[1]);
                mc.mouseY = Integer.parseInt(w[2]);
                if (!w[0].equals("release") && !w[0].equals("mouse")) mouse(mc, true);
                if (w[0].equals("release") || w[0].equals("click")) mouse(mc, false);
                break;
            case "inventory": mc.func_147108_a(new GuiInventory()); break;
            case "close": mc.func_147108_a(null); break;
            case "chat":
                String text = line.substring(5);
                if (!text.startsWith("/")) System.out.println("<Player> " + text);
                else if (!ClientCommandHandler.instance.executeCommand(mc.field_71439_g, text)) System.out.println("Unknown command. Try /help for a list of commands");
                // The chat screen closes itself after every line.
                mc.func_147108_a(null);
                break;
            case "die":
                mc.func_147108_a(null);
                mc.serverPlayer = new EntityPlayerMP();
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(mc.serverPlayer, server, true));
                mc.field_71439_g = new EntityPlayerSP();
                MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(mc.serverPlayer));
                break;
            case "relog":
                savePlayer();
                login();
                break;
            case "screenshot":
                File file = new File(w[1]).getAbsoluteFile();
                file.getParentFile().mkdirs();
                ImageIO.write(mc.screenImage, "png", file);
                break;
            case "show": show(mc); break;
            default: throw new IllegalArgumentException("unknown command '" + w[0] + "'");
        }
        frame(mc);
    }

    private static Item item(String id) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("unknown item '" + id + "'");
        return item;
    }

    private static void key(Minecraft mc, int keyCode, boolean down) throws IOException {
        if (keyCode == 0) throw new IllegalArgumentException("unknown key");
        Keyboard.setKeyDown(keyCode, down);
        if (down && mc.field_71462_r != null) mc.field_71462_r.handleKeyboardInput(keyCode);
        else if (down) KeyBinding.onKeyPressed(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    // A left button event on the open screen, in display units from the bottom left as LWJGL gives it.
    private static void mouse(Minecraft mc, boolean down) throws IOException {
        GuiScreen screen = mc.field_71462_r;
        if (screen == null) return;
        Mouse.setEvent(0, down, mc.mouseX * mc.field_71443_c / screen.field_146294_l, mc.field_71440_d - 1 - mc.mouseY * mc.field_71440_d / screen.field_146295_m);
        screen.handleMouseInput();
    }

    // A client tick, then the open screen drawn at the cursor.
    private static void frame(Minecraft mc) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        Gui.func_73734_a(0, 0, 427, 240, 0xFF6B8CBF);
        GuiScreen screen = mc.field_71462_r;
        if (screen == null) return;
        screen.func_73863_a(mc.mouseX, mc.mouseY, 0);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mc.mouseX, mc.mouseY));
    }

    private static void show(Minecraft mc) {
        EntityPlayerMP server = mc.serverPlayer;
        StringBuilder inventory = new StringBuilder();
        for (int i = 0; i < 36; i++) if (!server.field_71071_by.main[i].func_190926_b()) inventory.append(" " + i + "=" + server.field_71071_by.main[i]);
        System.out.printf("screen: %s%nhead: %s%ncursor: %s client %s%ninventory:%s%nserver slots: %s%nclient slots: %s%n"
                + "config: OffsetX=%d OffsetY=%d IsHorizontal=%b IsVisible=%b%n",
                mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName(), server.func_184582_a(EntityEquipmentSlot.HEAD),
                server.field_71071_by.func_70445_o(), mc.field_71439_g.field_71071_by.func_70445_o(), inventory, slots(server), slots(mc.field_71439_g),
                DojutsuConfig.offsetX, DojutsuConfig.offsetY, DojutsuConfig.isHorizontal, DojutsuConfig.isVisible);
    }

    private static String slots(EntityPlayer player) {
        DojutsuCapability.IDojutsu cap = player.getCapability(DojutsuCapability.CAPABILITY, null);
        if (cap == null) return "none";
        return cap.getStackInSlot(0) + " " + cap.getStackInSlot(1) + " " + cap.getStackInSlot(2) + " " + cap.getStackInSlot(3) + " selected " + cap.getSelectedIndex();
    }
}
