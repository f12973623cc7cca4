package com.yourname.cavespiderstamer.item;

import net.minecraft.world.item.Item;

/**
 * Adds no behaviour to Item; TamedSpiderEntity.m_6071_ applies it.
 */
public class SpiderDamageUpgradeItem extends Item {
    public SpiderDamageUpgradeItem(Item.Properties properties) {
        super(properties);
    }
}
