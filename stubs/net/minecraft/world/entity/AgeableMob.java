// Minecraft stand-in
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
    public boolean m_6162_() { return age < 0; }
    public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }
    public int getAge() { return age; }
    public void m_146762_(int age) { this.age = age; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Only a negative age counts up here; Minecraft's aiStep also counts a positive age down.
        if (age < 0) m_146762_(age + 1);
    }

    @Override protected void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.m_128405_("Age", age); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); age = tag.m_128451_("Age"); }
}
