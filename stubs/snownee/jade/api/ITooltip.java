package snownee.jade.api;

import net.minecraft.class_2561;

/** Stand-in for Jade's HUD lines. */
public interface ITooltip {
    void add(class_2561 line);
}
