/*
 * Sets the mod up at load time. The deferred registers for blocks, items, block entities and
 * entity types are attached to the mod event bus, which fills each registry when its registry
 * event fires. A listener on the same bus then gives the tamed cave spider type the attribute set
 * built from TamedSpiderEntity.createAttributes.
 */
package com.yourname.cavespiderstamer;

import com.yourname.cavespiderstamer.entity.TamedSpiderEntity;
import com.yourname.cavespiderstamer.init.BlockEntityInit;
import com.yourname.cavespiderstamer.init.BlockInit;
import com.yourname.cavespiderstamer.init.EntityInit;
import com.yourname.cavespiderstamer.init.ItemInit;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cavespiderstamer")
public class CaveSpidersTamer {
    public CaveSpidersTamer() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
        BlockEntityInit.BLOCK_ENTITIES.register(modEventBus);
        EntityInit.ENTITIES.register(modEventBus);
        modEventBus.addListener(this::registerAttributes);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // get() resolves only once the entity registry has been filled, and Forge fires this
        // attribute event after that.
        event.put(EntityInit.TAMED_CAVE_SPIDER.get(), TamedSpiderEntity.createAttributes().m_22265_());
    }
}
