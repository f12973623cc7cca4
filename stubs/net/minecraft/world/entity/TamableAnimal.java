// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private boolean tame, orderedToSit;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    /**
     * Matches by UUID alone here; Minecraft compares against the owner entity it finds in the
     * level.
     */
    public boolean m_21830_(LivingEntity entity) { return entity.getUUID().equals(owner); }
    public UUID m_21805_() { return owner; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean sit) { orderedToSit = sit; }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.getUUID());
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.m_128379_("Tame", tame);
        tag.m_128379_("Sitting", orderedToSit);
        tag.putString("Owner", owner == null ? "" : owner.toString());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        tame = tag.m_128471_("Tame");
        orderedToSit = tag.m_128471_("Sitting");
        owner = tag.getString("Owner").isEmpty() ? null : UUID.fromString(tag.getString("Owner"));
    }
}
