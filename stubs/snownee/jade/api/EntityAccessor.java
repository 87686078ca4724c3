package snownee.jade.api;

import net.minecraft.class_2487;

/** Stand-in for Jade's entity accessor. */
public record EntityAccessor(Object getEntity, class_2487 getServerData) {
}
