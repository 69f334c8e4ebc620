// Stand-in (stubs/) for Minecraft's HolderSet: a list of registry entries.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public record HolderSet<T>(List<Holder<T>> holders) implements Iterable<Holder<T>> {
    @Override
    public Iterator<Holder<T>> iterator() {
        return holders.iterator();
    }
}
