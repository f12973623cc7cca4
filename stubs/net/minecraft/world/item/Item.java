// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Item.Properties properties) {}

    @Override public Item asItem() { return this; }

    public record Properties(int maxStackSize) {
        public Properties() { this(64); }
        public Properties m_41487_(int maxStackSize) { return new Properties(maxStackSize); }
    }
}
