/*
 * Holds the mod's single entity type, the tamed cave spider, as a RegistryObject on a deferred
 * register that CaveSpidersTamer attaches to the mod bus. The supplier builds the type, with
 * TamedSpiderEntity's constructor as its factory, only when that register fires, so
 * TAMED_CAVE_SPIDER.get() can be called only after that.
 */
package com.yourname.cavespiderstamer.init;

import com.yourname.cavespiderstamer.entity.TamedSpiderEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cavespiderstamer");

    // The size of a cave spider.
    public static final RegistryObject<EntityType<TamedSpiderEntity>> TAMED_CAVE_SPIDER = ENTITIES.register("tamed_cave_spider",
            () -> EntityType.Builder.m_20704_(TamedSpiderEntity::new, MobCategory.CREATURE).m_20699_(0.7f, 0.5f).m_20712_("tamed_cave_spider"));
}
