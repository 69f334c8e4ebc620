// Stand-in (stubs/) for NeoForge's event bus: a listener gets every posted event of the type it takes.
package net.neoforged.bus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> T post(T event);

    /** The bus that the loader hands to a mod. */
    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
                listeners.add(event -> {
                    if (type.isInstance(event)) listener.accept((T) event);
                });
            }

            @Override
            public <T extends Event> T post(T event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
                return event;
            }
        };
    }
}
