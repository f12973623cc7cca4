/*
 * Declares the mod's four items in one deferred register. Each supplier builds its item only when
 * the item registry fires. SPIDER_REVIVER_ITEM depends on the block from BlockInit, which Forge
 * registers before items, so its get() succeeds at that point.
 */
package com.yourname.cavespiderstamer.init;

import com.yourname.cavespiderstamer.item.SpiderArmorItem;
import com.yourname.cavespiderstamer.item.SpiderDamageUpgradeItem;
import com.yourname.cavespiderstamer.item.SpiderSoulItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cavespiderstamer");

    /**
     * The armor and damage upgrade items both pass 1 to the same properties call, while the soul
     * and reviver items keep default properties.
     */
    public static final RegistryObject<Item> SPIDER_ARMOR = ITEMS.register("spider_armor", 
            () -> new SpiderArmorItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SPIDER_DAMAGE_UPG = ITEMS.register("spider_damage_upg", 
            () -> new SpiderDamageUpgradeItem(new Item.Properties().m_41487_(1)));

    // Spider Soul and the Spider Reviver block as an item
    public static final RegistryObject<Item> SPIDER_SOUL = ITEMS.register("spider_soul", 
            () -> new SpiderSoulItem(new Item.Properties()));
            
    /**
     * Reusing the id "spider_reviver" is allowed because items and blocks live in separate
     * registries, and it pairs this item with its block.
     */
    public static final RegistryObject<Item> SPIDER_REVIVER_ITEM = ITEMS.register("spider_reviver", 
            () -> new BlockItem(BlockInit.SPIDER_REVIVER.get(), new Item.Properties()));
}
