package snownee.jade.api;

/** Stand-in for Jade's plugin marker. */
public @interface WailaPlugin {
}
