// Stand-in (stubs/) for the game's server: the vanilla entries the mod's data names (stone, the count,
// in_square and biome placements), the worldgen data read from the classpath, three sample biomes, and
// one chunk generated in a level of stone from y -64 to 319. No real terrain. Also prints what the mod
// registered.
package net.minecraft.server;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public final class StandInServer {
    public static final long SEED = 7L;
    private static final Block AIR = new Block(BlockBehaviour.Properties.of().setId(key("air")));
    public static final Block STONE = Registry.register(BuiltInRegistries.BLOCK, minecraft("stone"),
            new Block(BlockBehaviour.Properties.of().setId(key("stone")).strength(1.5F, 6.0F)));
    private static final List<Holder<Biome>> BIOMES = new ArrayList<>();

    static {
        Registry<MapCodec<? extends PlacementModifier>> placements = BuiltInRegistries.PLACEMENT_MODIFIER_TYPE;
        Registry.register(placements, minecraft("count"), CountPlacement.CODEC);
        Registry.register(placements, minecraft("in_square"), InSquarePlacement.CODEC);
        Registry.register(placements, minecraft("biome"), BiomeFilter.CODEC);
        Registry<Biome> biomes = Registry.lookup(Registries.BIOME);
        for (String name : List.of("plains", "desert", "nether_wastes")) {
            Registry.register(biomes, minecraft(name), new Biome());
            Set<TagKey<Biome>> tags = name.equals("nether_wastes") ? Set.of() : Set.of(BiomeTags.IS_OVERWORLD);
            BIOMES.add(new Holder<>(Registries.BIOME, ResourceKey.create(Registries.BIOME, minecraft(name)), tags));
        }
    }

    private StandInServer() {}

    /** The sample biomes, with no features yet: plains and desert tagged overworld, nether_wastes not. */
    public static List<Holder<Biome>> biomes() {
        BIOMES.forEach(biome -> biome.value().features().clear());
        return BIOMES;
    }

    /** Reads the worldgen data of every namespace on the classpath: configured, then placed features. */
    public static void loadWorldgenData() {
        loadData(Registries.CONFIGURED_FEATURE, "worldgen/configured_feature",
                BuiltInRegistries.FEATURE.byNameCodec().<Feature<?>>dispatch("type", Feature::codec, codec -> codec));
        loadData(Registries.PLACED_FEATURE, "worldgen/placed_feature", PlacedFeature.CODEC.codec());
    }

    /** Registers each data/NAMESPACE/FOLDER/NAME.json as NAMESPACE:NAME, decoded by the codec; once. */
    public static <T> Registry<T> loadData(ResourceKey<? extends Registry<T>> key, String folder, Codec<T> codec) {
        Registry<T> registry = Registry.lookup(key);
        // Any entry already in the registry makes this return at once, so the data are read once
        // per run, while the game reads them again on each reload.
        if (!registry.keySet().isEmpty()) return registry;
        try {
            for (URL url : Collections.list(StandInServer.class.getClassLoader().getResources("data"))) {
                try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
                    for (Path namespace : namespaces.toList()) {
                        Path dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        // Only one folder level is listed, so JSON files in subfolders are
                        // skipped, whereas the game takes nested files and puts their subpath in
                        // the id.
                        try (Stream<Path> files = Files.list(dir)) {
                            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                                String name = file.getFileName().toString().replace(".json", "");
                                Registry.register(registry, Identifier.fromNamespaceAndPath(namespace.getFileName().toString(), name),
                                        codec.decode(JsonParser.parseString(Files.readString(file))));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return registry;
    }

    /** What one chunk of a biome got: its features, the blocks placed by id, and their lowest and highest y. */
    public record Generated(List<Identifier> features, Map<Identifier, Integer> placed, int minY, int maxY) {
        public int count() {
            return placed.values().stream().mapToInt(Integer::intValue).sum();
        }
    }

    /** Generates the biome's placed features in one chunk of a fresh level, with the fixed seed. */
    public static Generated generate(Holder<Biome> biome) {
        Level level = new Level();
        // One random with the fixed seed feeds every feature in turn, so adding a feature changes
        // what the ones after it draw, whereas the game reseeds the random for each feature.
        RandomSource random = RandomSource.create(SEED);
        List<Identifier> features = new ArrayList<>();
        for (Holder<PlacedFeature> feature : biome.value().features()) {
            features.add(feature.unwrapKey().orElseThrow().identifier());
            feature.value().place(level, new ChunkGenerator(), biome.value(), random, new BlockPos(0, level.getMinY(), 0));
        }
        Map<Identifier, Integer> placed = new TreeMap<>(Comparator.comparing(Identifier::toString));
        level.changed.values().forEach(state -> placed.merge(BuiltInRegistries.BLOCK.getKey(state.getBlock()), 1, Integer::sum));
        int minY = level.changed.keySet().stream().mapToInt(BlockPos::y).min().orElse(0);
        int maxY = level.changed.keySet().stream().mapToInt(BlockPos::y).max().orElse(0);
        return new Generated(features, placed, minY, maxY);
    }

    public static void printWorld(List<Holder<Biome>> biomes) {
        System.out.println("World (seed " + SEED + ", one chunk of each biome):");
        for (Holder<Biome> biome : biomes) {
            Generated generated = generate(biome);
            System.out.println("  " + biome.unwrapKey().orElseThrow().identifier() + ": "
                    + (generated.features().isEmpty() ? "no features" : "features " + generated.features())
                    + (generated.count() == 0 ? "" : ", placed " + generated.placed() + ", y " + generated.minY() + ".." + generated.maxY()));
        }
    }

    /** Each registry's entries under the namespace: their count, and their ids where there are few. */
    public static void printRegistries(String namespace) {
        System.out.println("Registered under " + namespace + ":");
        for (Identifier id : Registry.registries()) {
            List<Identifier> entries = Registry.lookup(ResourceKey.createRegistryKey(id)).keySet().stream()
                    .filter(entry -> entry.getNamespace().equals(namespace)).toList();
            if (!entries.isEmpty()) System.out.println("  " + id + ": " + entries.size() + (entries.size() <= 3 ? " " + entries : ""));
        }
        for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            System.out.println("Creative tab " + id + " (" + tab.getDisplayName().getString() + "): "
                    + tab.getDisplayItems().size() + " items, icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
        }
    }

    private static Identifier minecraft(String name) {
        return Identifier.fromNamespaceAndPath("minecraft", name);
    }

    private static ResourceKey<Block> key(String name) {
        return ResourceKey.create(Registries.BLOCK, minecraft(name));
    }

    /** Stone from y -64 to 319 wherever it is asked, air above and below; remembers what was placed. */
    private static final class Level implements WorldGenLevel {
        private final Map<BlockPos, BlockState> changed = new HashMap<>();

        @Override
        public int getMinY() {
            return -64;
        }

        @Override
        public int getMaxY() {
            return 319;
        }

        @Override
        public BlockState getBlockState(BlockPos pos) {
            // Below -64 or above 319 a read gives air, and setBlock refuses those heights by
            // returning false.
            if (pos.y() < getMinY() || pos.y() > getMaxY()) return AIR.defaultBlockState();
            // Every spot inside the range that nothing has placed reads as stone, unlike a real
            // level, which has terrain, air and fluids.
            return changed.getOrDefault(pos, STONE.defaultBlockState());
        }

        @Override
        public boolean setBlock(BlockPos pos, BlockState state, int flags) {
            if (pos.y() < getMinY() || pos.y() > getMaxY()) return false;
            changed.put(pos, state);
            return true;
        }
    }
}
