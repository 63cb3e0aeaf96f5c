/*
 * For class names starting with "dev.", "xaero." or "net.minecraft.", this loader reads the bytes
 * from system resources, runs them through a Mixin transformer and defines the class itself. All
 * other names go to the parent loader. The transformer is built on the first such load: it boots
 * Mixin, adds each config listed under "mixins" in every fabric.mod.json, and steps the
 * environment through INIT and DEFAULT. The nested Service then returns the transformer, gives
 * class nodes and keeps global properties in a map.
 */
package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import lombok.*;

import com.google.gson.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader: the system class loader, applying the mods' mixins to the game's classes. */
public class GameClassLoader extends ClassLoader {

    private static final List<String> GAME_PACKAGES = List.of("dev.", "xaero.", "net.minecraft.");

    private IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (GAME_PACKAGES.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            var loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            var bytes = transformer().transformClassBytes(name, name, readClass(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    @SneakyThrows
    private IMixinTransformer transformer() {
        if (transformer != null) return transformer;
        MixinBootstrap.init();
        for (var mod : Collections.list(getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(mod.openStream())) {
                new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins")
                    .forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return transformer = ((Service) MixinService.getService()).createTransformer();
    }

    @SneakyThrows
    private static byte[] readClass(String name) {
        try (var in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        }
    }

    /** The loader's Mixin service and global properties. */
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        @Override public String getName() { return "GameClassLoader"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return null; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return null; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of(); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        @Override public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        @Override public ClassNode getClassNode(String name) { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean runTransformers) { return getClassNode(name, runTransformers, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) {
            var node = new ClassNode();
            new ClassReader(readClass(name)).accept(node, readerFlags);
            return node;
        }

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

        @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

        private record Key(String name) implements IPropertyKey {}
    }
}
