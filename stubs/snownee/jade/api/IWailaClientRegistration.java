package snownee.jade.api;

/** Stand-in for Jade's client-side registration. */
public interface IWailaClientRegistration {
    void registerEntityComponent(IEntityComponentProvider provider, Class<?> entityClass);
}
