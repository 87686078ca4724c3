package snownee.jade.api;

import net.minecraft.class_2487;

/** Stand-in for Jade's server data provider. */
public interface IServerDataProvider<T> {
    void appendServerData(class_2487 data, T accessor);
}
