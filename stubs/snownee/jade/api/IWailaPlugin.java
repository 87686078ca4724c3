package snownee.jade.api;

/** Stand-in for Jade's plugin type. */
public interface IWailaPlugin {
    void register(IWailaCommonRegistration registration);

    void registerClient(IWailaClientRegistration registration);
}
