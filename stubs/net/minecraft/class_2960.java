package net.minecraft;

/** Stand-in for Minecraft's resource id. */
public record class_2960(String namespace, String path) {
}
