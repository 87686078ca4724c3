package net.minecraft;

/** Stand-in for Minecraft's text colours. */
public enum class_124 {
    field_1075, field_1080;

    @Override
    public String toString() { return this == field_1075 ? "aqua" : "gray"; }
}
