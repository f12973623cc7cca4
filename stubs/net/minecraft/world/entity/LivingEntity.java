// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).baseValues().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = m_21233_();
    }

    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22115_(); }
    /**
     * Replaces any existing effect outright; Minecraft first checks that the entity can take the
     * effect and merges it with one already active.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean isAlive() { return !dead && health > 0; }
    public void m_6667_(DamageSource cause) { dead = true; }
    public void m_8107_() {}

    /**
     * Takes the full amount with no armour or invulnerability time, unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        CompoundTag attributeTag = new CompoundTag();
        attributes.forEach((attribute, instance) -> attributeTag.putDouble(attribute.id(), instance.m_22115_()));
        tag.m_128365_("Attributes", attributeTag);
        tag.putDouble("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        CompoundTag attributeTag = tag.m_128469_("Attributes");
        attributes.forEach((attribute, instance) -> instance.m_22100_(attributeTag.getDouble(attribute.id())));
        m_21153_((float) tag.getDouble("Health"));
    }
}
