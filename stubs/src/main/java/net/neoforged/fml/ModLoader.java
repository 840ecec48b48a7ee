// Stand-in for FML (NeoForge 21.1): finds the mods on the class path by their neoforge.mods.toml, registers their
// @EventBusSubscriber methods, constructs their @Mod classes and fires registration and the load events.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.minecraft.data.DataGenerator;
import org.slf4j.*;

public final class ModLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("ModLoader");
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
    private static final List<Path> ROOTS = new ArrayList<>();
    private static final List<Class<?>> CLASSES = new ArrayList<>();
    private static Dist dist;
    private static MinecraftServer server;

    public static List<Path> resourceRoots() { return ROOTS; }
    public static List<Class<?>> modClasses() { return CLASSES; }
    public static Map<String, ModContainer> containers() { return CONTAINERS; }
    public static MinecraftServer getServer() { return server; }

    /**
     * Takes any event and posts it to every mod bus, then runs queued setup work at once; FML's
     * postEvent accepts only mod-bus events.
     */
    public static void postEvent(Event event) {
        for (ModContainer c : CONTAINERS.values()) c.getEventBus().post(event);
        if (event instanceof ParallelDispatchEvent p) p.runQueuedWork();
    }

    public static synchronized void load(Dist side) {
        if (dist != null) {
            if (dist != side) throw new IllegalStateException("Already loaded for " + dist);
            return;
        }
        dist = side;
        Bootstrap.bootStrap();
        try {
            for (Iterator<java.net.URL> it = ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml").asIterator(); it.hasNext(); ) discover(it.next().toURI());
        } catch (Exception e) { throw new IllegalStateException("Could not read the mods", e); }
        for (Class<?> c : CLASSES) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side))
                (sub.bus() == EventBusSubscriber.Bus.MOD ? CONTAINERS.get(sub.modid()).getEventBus() : NeoForge.EVENT_BUS).register(c);
        }
        for (Class<?> c : CLASSES) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && Arrays.asList(mod.dist()).contains(side)) construct(c, CONTAINERS.get(mod.value()));
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) postEvent(new RegisterEvent(registry));
        postEvent(new RegisterCapabilitiesEvent());
        postEvent(new EntityAttributeModificationEvent());
        postEvent(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            postEvent(new RegisterClientExtensionsEvent());
            postEvent(new FMLClientSetupEvent());
            Minecraft.getInstance().reloadResourcePacks();
        }
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
            postEvent(event);
            BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().addAll(event.getEntries());
        }
        for (Path root : ROOTS) loadTags(root.resolve("data"));
        server = new MinecraftServer();
        VillagerTradingManager.loadTrades();
    }

    public static void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        postEvent(new GatherDataEvent(generator, true, true));
        generator.run();
    }

    private static void discover(URI toml) throws Exception {
        Path root;
        if (toml.getScheme().equals("jar")) {
            String jar = toml.toString().substring(4, toml.toString().indexOf("!/"));
            root = FileSystems.newFileSystem(Path.of(URI.create(jar))).getPath("/");
        } else root = Path.of(toml).getParent().getParent();
        // Only the first modId before any dependencies table counts, so one mod per file, while
        // FML reads every mods entry.
        Matcher m = MOD_ID.matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")).split("\\[\\[dependencies")[0]);
        if (!m.find()) return;
        String modId = m.group(1);
        ROOTS.add(root);
        CONTAINERS.put(modId, new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build()));
        try (var files = Files.walk(root)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(f).toString().replace('\\', '/').replace('/', '.');
                CLASSES.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        LOGGER.info("Found mod {} at {}", modId, root.toUri());
    }

    // Tags the mods ship: data/<ns>/tags/<registry>/<path>.json, plain ids.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void loadTags(Path data) {
        if (!Files.isDirectory(data)) return;
        try (var files = Files.walk(data)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                Path rel = data.relativize(f);
                if (rel.getNameCount() < 4 || !rel.getName(1).toString().equals("tags")) continue;
                // The registry is named by one folder here, unlike Minecraft, where a tag under
                // tags/worldgen/biome belongs to the worldgen/biome registry.
                Registry reg = BuiltInRegistries.REGISTRY.get(ResourceLocation.withDefaultNamespace(rel.getName(2).toString()));
                String path = rel.subpath(3, rel.getNameCount()).toString().replace('\\', '/');
                Set tag = reg.tag(TagKey.create(reg.key(), ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5))));
                for (var v : com.google.gson.JsonParser.parseString(Files.readString(f)).getAsJsonObject().getAsJsonArray("values"))
                    reg.getOptional(ResourceLocation.parse(v.getAsString())).ifPresent(tag::add);
            }
        } catch (java.io.IOException e) { throw new IllegalStateException("Could not read the tags in " + data, e); }
    }

    private static void construct(Class<?> c, ModContainer container) {
        try {
            Constructor<?> ctor = c.getDeclaredConstructors()[0];
            Object[] args = Arrays.stream(ctor.getParameterTypes())
                    .map(t -> t == IEventBus.class ? container.getEventBus() : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray();
            ctor.setAccessible(true);
            ctor.newInstance(args);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException("Failed to construct " + c, e.getCause() != null ? e.getCause() : e); }
    }

    public static void main(String[] args) {
        List<String> a = Arrays.asList(args);
        if (a.contains("--data")) {
            load(Dist.CLIENT);
            Path out = Path.of(a.get(a.indexOf("--output") + 1));
            runData(out);
            System.out.println("Data written to " + out.toAbsolutePath());
            return;
        }
        load(a.contains("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        for (ModContainer c : CONTAINERS.values()) {
            System.out.println("Loaded mod " + c.getModId() + " (" + dist + ")");
            for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
                List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(c.getModId())).map(Object::toString).toList();
                if (!ids.isEmpty()) System.out.println("  " + registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
    }
}
