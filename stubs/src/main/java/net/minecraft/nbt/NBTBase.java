// Stand-in for Minecraft's NBTBase: the base of saved tags.
package net.minecraft.nbt;

public abstract class NBTBase {
}
