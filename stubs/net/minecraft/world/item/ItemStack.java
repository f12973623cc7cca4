// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41764_(int count) { this.count = count; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * Copies through save and load, so an unregistered item comes back empty; Minecraft copies it
     * directly.
     */
    public ItemStack m_41777_() { return m_41712_(m_41739_(new CompoundTag())); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.putString("id", ForgeRegistries.ITEMS.getKey(item));
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(in.getString("id")), in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
        return stack;
    }

    public void m_41714_(Component name) {
        CompoundTag display = new CompoundTag();
        // Stores the name as plain text; Minecraft stores it as JSON.
        display.putString("Name", name.getString());
        m_41784_().m_128365_("display", display);
    }
}
