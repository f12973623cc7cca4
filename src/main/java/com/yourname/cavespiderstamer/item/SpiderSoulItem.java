/*
 * A plain item type that adds nothing to Item and is configured only by the properties ItemInit
 * passes in.
 */
package com.yourname.cavespiderstamer.item;

import net.minecraft.world.item.Item;

public class SpiderSoulItem extends Item {
    public SpiderSoulItem(Item.Properties properties) {
        super(properties);
    }
}
