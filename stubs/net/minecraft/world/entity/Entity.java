// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Component customName;
    private CompoundTag persistentData = new CompoundTag();
    protected final RandomSource f_19796_ = RandomSource.create();

    protected Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public UUID getUUID() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double[] position() { return new double[] {x, y, z}; }
    public boolean m_8077_() { return customName != null; }
    public Component m_7770_() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Adds the stack to a list on the level, where Minecraft spawns an item entity.
     */
    public void m_19983_(ItemStack stack) { level.droppedStacks.add(stack); }

    /**
     * Writes no position, motion or rotation, unlike Minecraft's save.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.putString("UUID", uuid.toString());
        if (customName != null) tag.putString("CustomName", customName.getString());
        tag.m_128365_("ForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        uuid = UUID.fromString(tag.getString("UUID"));
        customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.getString("CustomName")) : null;
        persistentData = tag.m_128469_("ForgeData").copy();
        readAdditionalSaveData(tag);
    }

    protected abstract void addAdditionalSaveData(CompoundTag tag);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
}
