// Stand-in (stubs/) for NeoForge's loader: finds the mod from META-INF/neoforge.mods.toml and the class
// carrying its @Mod, constructs it, fires its lifecycle in the game's order, creates the stand-in world
// with the mod's biome modifiers, and prints what the mod did. Run with DEDICATED_SERVER as argument
// for a server.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.StandInServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private ModLoader() {}

    public record Loaded(ModContainer container, AddPackFindersEvent serverData, AddPackFindersEvent clientResources) {}

    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 ? Dist.valueOf(args[0]) : Dist.CLIENT;
        Loaded loaded = load(dist);
        ModContainer container = loaded.container();
        StandInServer.printRegistries(container.getModId());
        loaded.serverData().getAdded().forEach(pack -> System.out.println("Pack added to server data: " + pack));
        loaded.clientResources().getAdded().forEach(pack -> System.out.println("Pack added to client resources: " + pack));
        container.getCustomExtension(IConfigScreenFactory.class).ifPresentOrElse(factory -> {
            Screen screen = factory.createScreen(container, new Screen(Component.literal("Mods")));
            System.out.println("Config screen: " + screen.getTitle().getString()
                    + (screen instanceof ConfigurationScreen configuration ? ", editing " + configuration.getFiles() : ""));
        }, () -> System.out.println("No config screen registered"));
        StandInServer.printWorld(createWorld());
    }

    public static Loaded load(Dist dist) throws Exception {
        URL metadata = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (metadata == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        // Only the first entry under mods is loaded, while NeoForge loads every mod the file
        // lists.
        Config mod = TomlFormat.instance().createParser().parse(metadata).<List<Config>>get("mods").get(0);
        String modId = mod.get("modId");
        Class<?> modClass = findModClass(Path.of(metadata.toURI()).getParent().getParent(), modId);
        System.out.println("Loading " + modId + " (" + modClass.getName() + ") on " + dist);

        IEventBus bus = IEventBus.create();
        ModContainer container = new ModContainer(modId, mod.getOrElse("displayName", modId));
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        for (int i = 0; i < arguments.length; i++) {
            Class<?> type = constructor.getParameterTypes()[i];
            // Any other parameter type gets null here, while NeoForge refuses a constructor that
            // asks for an argument it does not supply.
            arguments[i] = type == IEventBus.class ? bus : type == ModContainer.class ? container : type == Dist.class ? dist : null;
        }
        constructor.newInstance(arguments);

        // Blocks, then items, then every other registry.
        List<Identifier> order = new ArrayList<>(List.of(Registries.BLOCK.identifier(), Registries.ITEM.identifier()));
        Registry.registries().stream().filter(id -> !order.contains(id)).forEach(order::add);
        order.forEach(id -> bus.post(new RegisterEvent(ResourceKey.createRegistryKey(id))));

        container.getConfigs().stream().filter(config -> config.type() != ModConfig.Type.STARTUP).forEach(ModConfig::load);
        bus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) bus.post(new FMLClientSetupEvent());
        return new Loaded(container, bus.post(new AddPackFindersEvent(PackType.SERVER_DATA)),
                bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES)));
    }

    /** World creation: the worldgen data, and the biome modifiers in data/NAMESPACE/neoforge/biome_modifier
     * applied to the sample biomes in each phase. */
    public static List<Holder<Biome>> createWorld() {
        StandInServer.loadWorldgenData();
        Registry<BiomeModifier> modifiers = StandInServer.loadData(NeoForgeRegistries.Keys.BIOME_MODIFIERS, "neoforge/biome_modifier",
                NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.byNameCodec().<BiomeModifier>dispatch("type", BiomeModifier::codec, codec -> codec));
        List<Holder<Biome>> biomes = StandInServer.biomes();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (Holder<Biome> biome : biomes) {
                for (Identifier id : modifiers.keySet()) {
                    modifiers.getValue(id).modify(RegistryAccess.EMPTY, biome, phase, new ModifiableBiomeInfo.BiomeInfo.Builder(biome.value()));
                }
            }
        }
        return biomes;
    }

    private static Class<?> findModClass(Path root, String modId) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) return type;
            }
        }
        throw new IllegalStateException("No class carries @Mod(\"" + modId + "\")");
    }
}
