// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    /**
     * Properties are ignored here.
     */
    public Item(Item.Properties properties) {}

    @Override public Item asItem() { return this; }

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
