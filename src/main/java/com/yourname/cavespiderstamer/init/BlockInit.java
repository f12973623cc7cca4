/*
 * Declares the mod's reviver block through a deferred register, so construction waits until the
 * block registry event fires. ItemInit and BlockEntityInit read it back through SPIDER_REVIVER.
 */
package com.yourname.cavespiderstamer.init;

import com.yourname.cavespiderstamer.block.SpiderReviverBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cavespiderstamer");

    /**
     * Properties start from those of Blocks.f_50069_, then take 3.0f and one more builder call
     * before SpiderReviverBlock wraps them.
     */
    public static final RegistryObject<Block> SPIDER_REVIVER = BLOCKS.register("spider_reviver", 
            () -> new SpiderReviverBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(3.0f).m_60999_()));
}
