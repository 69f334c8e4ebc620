// Stand-in (stubs/) for Minecraft's chat Component; a translatable one shows its key (no language files here).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key) {
        return () -> key;
    }
}
