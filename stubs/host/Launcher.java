/*
 * Reads one fabric.mod.json from the classpath, with no mod discovery or jars, and loads it at
 * most once per JVM; only names matching the GAME pattern pass through Mixin, and the parent
 * loader serves every other class.
 */
package host;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Stand-in for Fabric Loader and its Mixin service: loads the game and mod through Mixin. */
public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Launcher.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static JsonObject entrypoints;

    private static final ClassLoader GAME = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (!name.matches("(net|snownee|com\\.zenlenix)\\..*|host\\.Server.*")) return PARENT.loadClass(name);
            byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    };

    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    // Loads the mod once; returns the lines that host.Server shows
    @SuppressWarnings("unchecked")
    public static List<String> run(String... args) throws Exception {
        if (entrypoints == null) {
            JsonObject mod = new JsonParser().parse(new InputStreamReader(
                    PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            MixinBootstrap.init();
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            transformer = ((Launcher) MixinService.getService())
                    .getInternal(IMixinTransformerFactory.class).createTransformer();
            entrypoints = mod.getAsJsonObject("entrypoints");
            // Each main entry must be a plain class-name string built by its no-argument
            // constructor, whereas Fabric also accepts objects naming an adapter and field or
            // method references.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                Object main = GAME.loadClass(name.getAsString()).getConstructor().newInstance();
                main.getClass().getMethod("onInitialize").invoke(main);
            }
        }
        return (List<String>) GAME.loadClass("host.Server").getMethod("run", String[].class, JsonArray.class)
                .invoke(null, args, entrypoints.getAsJsonArray("jade"));
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public String getName() { return "host"; }

    @Override
    public boolean isValid() { return true; }

    // Mixin applies nothing before the DEFAULT phase
    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phaseConsumer.accept(Phase.DEFAULT);
    }

    @Override
    public IClassProvider getClassProvider() { return null; }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    @Override
    public ITransformerProvider getTransformerProvider() { return null; }

    @Override
    public IClassTracker getClassTracker() { return null; }

    @Override
    public IMixinAuditTrail getAuditTrail() { return null; }

    @Override
    public Collection<String> getPlatformAgents() { return List.of(); }

    @Override
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    @Override
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    private record Key(String name) implements IPropertyKey { }

    @Override
    public IPropertyKey resolveKey(String name) { return new Key(name); }

    @Override
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @Override
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(PROPERTIES.get(key), defaultValue);
    }
}
