// Forge stand-in
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modid, Map<RegistryObject<?>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        // Fires when the registry object itself is posted; Forge listens for RegisterEvent.
        bus.listen(event -> { if (event == registry) entries.forEach((object, supplier) -> object.value = registry.register(object.id, supplier.get())); });
    }
}
