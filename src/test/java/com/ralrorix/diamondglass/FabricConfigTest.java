/*
 * Starts one Fabric client against a config file that sets only rarity 30 and a plains whitelist,
 * then checks the loaded values and a live reload. The two tests must run in Order sequence: test
 * 1 reads the values from the start, and test 2 then rewrites the file under the running client.
 * The log is captured so that reloads() can count reload attempts. This lets the broken-file case
 * wait for the attempt even though the values are meant not to change.
 */
package com.ralrorix.diamondglass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrorix.diamondglass.config.DGConfig;
import com.ralrorix.diamondglass.platform.FabricPlatformHelper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** A Fabric client started with an edited config file, which is then changed while it runs. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FabricConfigTest {

    private static final Path FILE = Path.of("config", "diamondglass.json5");
    /** The log, which the mod writes through slf4j-simple to System.err. */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        GameDir.config("diamondglass.json5", "{ rarity: 30, whitelist: [\"minecraft:plains\"] }");
        PrintStream err = System.err;
        // System.err is replaced before launch so every later log line lands in LOG and still
        // reaches the original stream. The write is synchronized on LOG because reloads() reads it
        // from the test thread while the client logs on its own.
        System.setErr(new PrintStream(OutputStream.nullOutputStream(), true) {
            @Override
            public void write(byte[] bytes, int offset, int length) {
                synchronized (LOG) {
                    LOG.write(bytes, offset, length);
                }
                err.write(bytes, offset, length);
            }
        });
        FabricLoaderImpl.launch();
    }

    static int reloads() {
        synchronized (LOG) {
            // The limit -1 keeps trailing empty pieces, so a log that ends with the message still
            // counts. For example, two messages give three pieces, hence the minus one.
            return LOG.toString().split("Reloading Diamond Glass config", -1).length - 1;
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times at 100 ms, about ten seconds, then asserts once more so that a
        // timeout fails the test instead of returning quietly.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Order(1)
    void configComesFromItsFile() {
        assertEquals(30, DGConfig.rarity);
        assertEquals(List.of("minecraft:plains"), DGConfig.whitelist);
        // The file has no veinSize, so it takes the default 7.
        assertEquals(7, DGConfig.veinSize);
        assertEquals(30, new FabricPlatformHelper().rarity());
    }

    @Test
    @Order(2)
    void reloadsWhileTheClientRunsAndKeepsTheOldValuesOnABrokenFile() throws Exception {
        Files.writeString(FILE, "{ rarity: 40, veinSize: 9 }");
        await(() -> DGConfig.rarity == 40 && DGConfig.veinSize == 9);
        // The rewritten file has no whitelist, so the reload replaces plains with the empty
        // default instead of keeping it.
        assertEquals(List.of(), DGConfig.whitelist);

        int before = reloads();
        Files.writeString(FILE, "{ rarity: 50, ");
        // Waits on the reload count rather than on the values, since a broken file must leave them
        // alone. The extra sleep gives a late apply time to show before the values are checked.
        await(() -> reloads() > before);
        Thread.sleep(500);
        assertEquals(40, DGConfig.rarity);
        assertEquals(9, DGConfig.veinSize);
    }
}
