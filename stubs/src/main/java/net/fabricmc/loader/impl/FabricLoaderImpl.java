// Stand-in (stubs/) for Fabric Loader: reads fabric.mod.json from the classpath, runs the main and then
// the client entry points, opens the modmenu entry point's config screen, creates the stand-in world
// with the biome modifications, and prints what the mod did. An argument keeps the client running that
// many seconds, so that config/ can be edited meanwhile.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.StandInServer;
import net.minecraft.world.level.biome.Biome;

public final class FabricLoaderImpl {
    private static final Map<String, Object> INSTANCES = new HashMap<>();
    /** The id that fabric.mod.json gives the mod. */
    private static String modId;

    private FabricLoaderImpl() {}

    public static void main(String[] args) throws Exception {
        Screen screen = launch();
        StandInServer.printRegistries(modId);
        BiomeModifications.additions().forEach(addition -> System.out.println("Biome modification: add " + addition));
        System.out.println("Mod Menu config screen: " + screen.getTitle().getString());
        if (screen instanceof ClothConfigScreen cloth) cloth.getEntries().forEach(entry -> System.out.println("  " + entry));
        StandInServer.printWorld(createWorld());
        int seconds = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        if (seconds > 0) {
            System.out.println("Client running for " + seconds + " s: save a change to config/diamondglass.json5 to reload it");
            Thread.sleep(seconds * 1000L);
        }
    }

    /** Runs the mod's entry points as a client and returns the config screen its modmenu entry point opens. */
    public static Screen launch() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(FabricLoaderImpl.class.getClassLoader().getResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            JsonObject metadata = JsonParser.parseReader(reader).getAsJsonObject();
            entrypoints = metadata.getAsJsonObject("entrypoints");
            modId = metadata.get("id").getAsString();
            System.out.println("Loading " + modId + " as a client");
        }
        for (ModInitializer initializer : entrypoints(entrypoints, "main", ModInitializer.class)) initializer.onInitialize();
        for (ClientModInitializer initializer : entrypoints(entrypoints, "client", ClientModInitializer.class)) initializer.onInitializeClient();
        Screen screen = null;
        for (ModMenuApi api : entrypoints(entrypoints, "modmenu", ModMenuApi.class)) {
            screen = api.getModConfigScreenFactory().create(new Screen(Component.literal("Mods")));
        }
        return screen;
    }

    /** World creation: the worldgen data, and the recorded biome modifications applied to the sample biomes. */
    public static List<Holder<Biome>> createWorld() {
        StandInServer.loadWorldgenData();
        List<Holder<Biome>> biomes = StandInServer.biomes();
        biomes.forEach(BiomeModifications::apply);
        return biomes;
    }

    /** One instance of each class, shared by the entry points that name it. */
    private static <T> List<T> entrypoints(JsonObject entrypoints, String key, Class<T> type) throws Exception {
        List<T> instances = new ArrayList<>();
        if (!entrypoints.has(key)) return instances;
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            Object instance = INSTANCES.get(name.getAsString());
            if (instance == null) {
                instance = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                INSTANCES.put(name.getAsString(), instance);
            }
            instances.add(type.cast(instance));
        }
        return instances;
    }
}
