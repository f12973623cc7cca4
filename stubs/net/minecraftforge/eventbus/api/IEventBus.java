// Forge stand-in
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.event.entity.*;

// A class here, where Forge has an interface.
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Accepts only attribute creation listeners, unlike Forge's generic addListener.
     */
    public void addListener(Consumer<EntityAttributeCreationEvent> listener) {
        listen(event -> { if (event instanceof EntityAttributeCreationEvent creation) listener.accept(creation); });
    }

    public void listen(Consumer<Object> listener) { listeners.add(listener); }
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
