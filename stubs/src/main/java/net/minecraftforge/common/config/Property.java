// Stand-in for Forge's Property: one config value, kept as text.
package net.minecraftforge.common.config;

public class Property {
    String value;

    Property(String value) { this.value = value; }

    public void set(int value) { this.value = Integer.toString(value); }
    public void set(boolean value) { this.value = Boolean.toString(value); }
}
