// Stand-in for Minecraft's EntityPlayerSP.
package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Adds nothing to EntityPlayer, where Minecraft's extends AbstractClientPlayer.
 */
public class EntityPlayerSP extends EntityPlayer implements ICommandSender {
}
