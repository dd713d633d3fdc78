/*
 * Runs the mod end to end through the text-command client in Main. Before every test, start logs a
 * new player into a fresh temporary game folder and init resets c.cfg there to defaults. Each test
 * then plays commands through run and compares the compact string built by state. state reads the
 * four slots and selected index of the server copy, asserts that the client copy reads the same,
 * and appends the worn head item and both cursors. The tests cover loading, config parsing, saving
 * on relog, head-only slots, sync on login, dimension change and death, the radial menu, bad slot
 * indexes, the inventory overlay and the layout screen.
 */
package com.ixnelin.dojutsuslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

// The jobs played through the stand-in client, which loads the mod once per JVM as Forge does.
public class DojutsuSlotTest {
    /**
     * A new folder per test means no Player.dat exists yet, so start logs in a player with empty
     * slots.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /**
     * The single client instance outlives the tests and login replaces its players, so tests reach
     * them through mc rather than keeping references.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @Before
    public void start() throws Exception {
        Main.start(dir.getRoot());
        // A fresh config of defaults for each test.
        DojutsuConfig.init(new File(dir.getRoot(), "c.cfg"));
    }

    private static void run(String... lines) throws Exception {
        for (String line : lines) Main.command(line);
    }

    private static DojutsuCapability.IDojutsu cap(EntityPlayer player) {
        return player.getCapability(DojutsuCapability.CAPABILITY, null);
    }

    private static ItemStack stack(String id) {
        return new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(id)), 1);
    }

    // Server slots and selection (the client copy must match), head, and the cursor of each side.
    private String state() {
        // Example: "empty diamond_helmet*1 empty empty 1 empty empty empty" is slot 1 holding a
        // diamond helmet, selected index 1, nothing on the head and both cursors empty.
        String server = slots(mc.serverPlayer);
        assertEquals(server, slots(mc.field_71439_g));
        return (server + " " + mc.serverPlayer.func_184582_a(EntityEquipmentSlot.HEAD) + " " + mc.serverPlayer.field_71071_by.func_70445_o()
                + " " + mc.field_71439_g.field_71071_by.func_70445_o()).replace("minecraft:", "");
    }

    /**
     * Unlike Main's slots there is no null check, so a player without the capability fails the
     * test with a NullPointerException.
     */
    private static String slots(EntityPlayer player) {
        DojutsuCapability.IDojutsu c = cap(player);
        return c.getStackInSlot(0) + " " + c.getStackInSlot(1) + " " + c.getStackInSlot(2) + " " + c.getStackInSlot(3) + " " + c.getSelectedIndex();
    }

    @Test
    public void loadsAsForgeDoes() {
        assertTrue(DojutsuMod.instance != null && DojutsuMod.proxy instanceof DojutsuClient.ClientProxy);
        assertTrue(KeyBinding.REGISTERED.contains(DojutsuClient.SWAP_KEY));
        assertTrue(DojutsuConfig.config != null && cap(mc.serverPlayer) != null);
    }

    @Test
    public void configClampsAndWritesOnlyMissingKeys() throws Exception {
        File file = dir.newFile("a.cfg");
        Files.write(file.toPath(), Arrays.asList("client.OffsetX=2000", "client.IsHorizontal=true"));
        DojutsuConfig.init(file);
        // 2000 is clamped to 1000 in memory while the file keeps 2000, because init only appends
        // the two keys it lacks, after the existing ones.
        assertTrue(DojutsuConfig.offsetX == 1000 && DojutsuConfig.isHorizontal && DojutsuConfig.isVisible);
        assertEquals(Arrays.asList("client.OffsetX=2000", "client.IsHorizontal=true", "client.OffsetY=10", "client.IsVisible=true"), Files.readAllLines(file.toPath()));
        // -5 is inside the allowed range and is kept as is; with all four keys present, the file's
        // own order survives.
        Files.write(file.toPath(), Arrays.asList("client.OffsetY=7", "client.OffsetX=-5", "client.IsHorizontal=false", "client.IsVisible=false"));
        DojutsuConfig.init(file);
        assertTrue(DojutsuConfig.offsetX == -5 && DojutsuConfig.offsetY == 7 && !DojutsuConfig.isVisible);
        assertEquals("client.OffsetY=7", Files.readAllLines(file.toPath()).get(0));
    }

    @Test
    public void eachPlayerCopyHasSlotsSavedWithThePlayer() throws Exception {
        // The two sides hold separate capability objects. relog saves the server player to
        // Player.dat and logs in a new one that reads it back, so slot 3 and index 3 must return;
        // slots skips state's prefix removal.
        assertNotSame(cap(mc.serverPlayer), cap(mc.field_71439_g));
        cap(mc.serverPlayer).setStackInSlot(3, stack("minecraft:iron_helmet"));
        cap(mc.serverPlayer).setSelectedIndex(3);
        run("relog");
        assertEquals("empty empty empty minecraft:iron_helmet*1 3", slots(mc.serverPlayer));
    }

    @Test
    public void slotsTakeOnlyHeadItems() {
        DojutsuCapability.Impl slots = new DojutsuCapability.Impl();
        ItemStack stone = stack("minecraft:stone");
        // A stone is refused: the very same stack comes back and the slot stays empty, while a
        // helmet is taken whole and an empty stack is returned.
        assertTrue(slots.insertItem(0, stone, false) == stone && slots.getStackInSlot(0).func_190926_b());
        assertTrue(slots.insertItem(0, stack("minecraft:iron_helmet"), false).func_190926_b());
        assertEquals("minecraft:iron_helmet*1", slots.getStackInSlot(0).toString());
    }

    @Test
    public void loginAndDimensionChangeSyncServerCopyToClient() {
        cap(mc.serverPlayer).setStackInSlot(1, stack("minecraft:diamond_helmet"));
        cap(mc.serverPlayer).setSelectedIndex(1);
        // Only the server copy was changed, so matching client slots in state prove that the login
        // event copied them across.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.serverPlayer));
        assertEquals("empty diamond_helmet*1 empty empty 1 empty empty empty", state());
        // The new dimension brings a fresh client player.
        mc.field_71439_g = new EntityPlayerSP();
        // The new client player starts without the slot data, so the dimension event must send it
        // again.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(mc.serverPlayer));
        assertEquals("empty diamond_helmet*1 empty empty 1 empty empty empty", state());
    }

    @Test
    public void slotsSurviveDeath() throws Exception {
        cap(mc.serverPlayer).setStackInSlot(2, stack("minecraft:iron_helmet"));
        cap(mc.serverPlayer).setSelectedIndex(2);
        // die posts Clone with the death flag, then a respawn event for a new player pair; the
        // worn diamond helmet goes with the old player, while the slots and selection carry over.
        run("wear minecraft:diamond_helmet", "die");
        assertEquals("empty empty iron_helmet*1 empty 2 empty empty empty", state());
    }

    @Test
    public void radialMenuSwapsHeadWithPickedSlot() throws Exception {
        cap(mc.serverPlayer).setStackInSlot(2, stack("minecraft:iron_helmet"));
        // give puts both black_receivers in the first free main slot, 0; V pressed with no screen
        // open counts as a key press, which opens the radial menu.
        run("wear minecraft:diamond_helmet", "give narutomod:black_receiver 2", "key V down");
        assertTrue(mc.field_71462_r instanceof GuiRadialMenu);
        // Opening the menu puts the cursor at the centre, 213,120. A point 40 px straight down
        // picks slot 2; releasing V swaps it with the head, uses one of the two black_receivers
        // and closes the menu.
        run("mouse 213 160", "key V up");
        assertEquals("empty empty diamond_helmet*1 empty 2 iron_helmet*1 empty empty", state());
        assertEquals("narutomod:black_receiver*1 null", mc.serverPlayer.field_71071_by.func_70301_a(0) + " " + mc.field_71462_r);
    }

    @Test
    public void radialMenuSendsNothingOnEscapeOrInDeadZone() throws Exception {
        // The click at 312,74 drops the held iron helmet into slot 1; slots 0 to 3 sit at y 54,
        // 74, 94 and 114 along x 312.
        run("inventory", "hold minecraft:iron_helmet", "click 312 74", "close", "wear minecraft:diamond_helmet");
        // 220,120 is only 7 px from the centre, inside the dead zone, so releasing V sends
        // nothing.
        run("key V down", "mouse 220 120", "key V up");
        // Escape closes the menu before V is released, so the pick at 260,120 is dropped too.
        run("key V down", "mouse 260 120", "key ESCAPE down", "key ESCAPE up", "key V up");
        assertEquals("empty iron_helmet*1 empty empty 0 diamond_helmet*1 empty empty", state());
        assertTrue(mc.field_71462_r == null);
    }

    @Test
    public void serverDropsSlotIndexOutsideZeroToThree() throws Exception {
        // Slot 0 gets the iron helmet, the head a diamond helmet and both cursors a leather
        // helmet, so a select or click that went through would change the state.
        run("inventory", "hold minecraft:iron_helmet", "click 312 54", "wear minecraft:diamond_helmet", "hold minecraft:leather_helmet");
        String before = state();
        for (int i : new int[] {-1, 4}) {
            DojutsuNetwork.NETWORK.sendToServer(new DojutsuNetwork.SelectSlotMessage(i));
            DojutsuNetwork.NETWORK.sendToServer(new DojutsuNetwork.ClickMessage(i));
        }
        assertEquals(before, state());
    }

    @Test
    public void overlayDrawsSlotsFrameItemsAndHover() throws Exception {
        // Only the client copy gets the helmet, because the overlay draws from the client player.
        cap(mc.field_71439_g).setStackInSlot(1, stack("minecraft:iron_helmet"));
        run("inventory", "mouse 312 114");
        // Empty slot 2 at 312,94 shows plain slot grey; 303,45 lies just above and left of slot 0,
        // where the yellow frame must be.
        assertEquals(0xC6C6C6, mc.screenImage.getRGB(312, 94) & 0xFFFFFF);
        assertEquals(0xFFFF00, mc.screenImage.getRGB(303, 45) & 0xFFFFFF);
        // Slot 1 shows the helmet's colour instead of grey, and hovered slot 3 is lighter, with
        // blue above 0xD0 against grey's 0xC6.
        assertTrue((mc.screenImage.getRGB(312, 74) & 0xFFFFFF) != 0xC6C6C6 && (mc.screenImage.getRGB(312, 114) & 0xFF) > 0xD0);
    }

    @Test
    public void overlayClickSwapsCursorWithSlotUnlessNotAHeadItem() throws Exception {
        // The first click moves the helmet from the cursor into slot 2; the stone is refused at
        // slot 0 and stays on both cursors.
        run("inventory", "hold minecraft:iron_helmet", "click 312 94", "hold minecraft:stone", "click 312 54");
        assertEquals("empty empty iron_helmet*1 empty 0 empty stone*1 stone*1", state());
    }

    @Test
    public void toggleButtonHidesSlotsAndTheirClicks() throws Exception {
        // 207,90 lies inside the centred 176x166 panel (x 125 to 301, y 37 to 203); clicking it
        // flips isVisible and writes it to c.cfg.
        run("inventory", "click 207 90", "hold minecraft:leather_helmet", "click 312 54");
        assertTrue(!DojutsuConfig.isVisible && (mc.screenImage.getRGB(312, 54) & 0xFFFFFF) != 0xC6C6C6);
        assertTrue(Files.readAllLines(new File(dir.getRoot(), "c.cfg").toPath()).contains("client.IsVisible=false"));
        // With the slots hidden, the click at slot 0 reaches nothing and the leather helmet stays
        // on both cursors.
        assertEquals("empty empty empty empty 0 empty leather_helmet*1 leather_helmet*1", state());
        run("click 207 90");
        assertTrue(DojutsuConfig.isVisible && (mc.screenImage.getRGB(312, 54) & 0xFFFFFF) == 0xC6C6C6);
    }

    @Test
    public void layoutCommandDragsAndTurnsTheStrip() throws Exception {
        // The chat line runs the command and then closes the chat screen; the tick in the frame
        // that follows opens the layout screen.
        run("chat /dojutsuslot");
        assertTrue(mc.field_71462_r instanceof GuiSlotConfig);
        // Dragging from 310,50 to 100,60 moves the strip by -210 and +10, so the defaults 180 and
        // 10 become -30 and 20; the click at 212,219 turns it horizontal.
        run("press 310 50", "mouse 100 60", "release 100 60", "click 212 219");
        assertEquals(Arrays.asList("client.OffsetX=-30", "client.OffsetY=20", "client.IsHorizontal=true", "client.IsVisible=true"), Files.readAllLines(new File(dir.getRoot(), "c.cfg").toPath()));
    }

    @Test
    public void layoutPressOutsideTheStripMovesNothing() throws Exception {
        // 300,50 lies just left of the strip grabbed at 310,50 above, so the drag moves nothing.
        run("chat /dojutsuslot", "press 300 50", "mouse 100 60", "release 100 60");
        assertTrue(DojutsuConfig.offsetX == 180 && DojutsuConfig.offsetY == 10);
    }
}
