/*
 * Registers the block entity type for the reviver block through a deferred register in the
 * cavespiderstamer namespace. Nothing is created until BLOCK_ENTITIES is attached to a mod event
 * bus and the registry event fires.
 */
package com.yourname.cavespiderstamer.init;

import com.yourname.cavespiderstamer.block.entity.SpiderReviverBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cavespiderstamer");

    /**
     * The supplier runs during registration and calls BlockInit.SPIDER_REVIVER.get(), so the block
     * must already be registered or get() throws.
     */
    public static final RegistryObject<BlockEntityType<SpiderReviverBlockEntity>> SPIDER_REVIVER_BE = BLOCK_ENTITIES.register("spider_reviver_be", 
            () -> BlockEntityType.Builder.m_155273_(SpiderReviverBlockEntity::new, BlockInit.SPIDER_REVIVER.get()).m_58966_(null));
}
