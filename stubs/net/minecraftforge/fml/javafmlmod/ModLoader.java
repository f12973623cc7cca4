// Forge stand-in
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES);

    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        IEventBus modEventBus = new IEventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modEventBus);
        modClass.getConstructor().newInstance();
        // Posts each registry itself as an event, unlike Forge's RegisterEvent.
        for (ForgeRegistry<?> registry : REGISTRIES) modEventBus.post(registry);
        modEventBus.post(new EntityAttributeCreationEvent());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(Class.forName(args[0]));
        for (ForgeRegistry<?> registry : REGISTRIES) System.out.println(registry + ": " + registry.getKeys());
        for (String id : ForgeRegistries.ENTITY_TYPES.getKeys()) System.out.println(id + ": " + DefaultAttributes.getSupplier(ForgeRegistries.ENTITY_TYPES.getValue(id)));
    }
}
