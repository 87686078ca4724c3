package net.minecraft;

/** Stand-in for Minecraft's item type. */
public record class_1792(String name, int maxCount) {

    public String method_7876() { return "item.minecraft." + name; }
}
