package snownee.jade.api.config;

/** Stand-in for Jade's plugin settings. */
public interface IPluginConfig {
}
