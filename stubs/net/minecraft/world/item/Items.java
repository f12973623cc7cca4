// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_42401_ = register("string");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42501_ = register("sugar");

    private static Item register(String name) { return ForgeRegistries.ITEMS.register("minecraft:" + name, new Item(new Item.Properties())); }
}
