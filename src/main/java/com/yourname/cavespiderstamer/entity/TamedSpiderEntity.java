/*
 * A tamable cave-spider mob with base stats, owner-following and owner-defending goals, and
 * item-driven interactions. String may tame it, roughly one try in three. The owner can apply
 * one-time armor and damage upgrades, pause a baby's growth with sugar, inspect its stats, heal
 * it, or toggle sitting. The upgrade and growth flags are kept in getPersistentData() under
 * HasSpiderArmor, HasDamageUpgrade and GrowthPaused. m_6863_ reads the first two to choose adult
 * stats, so a baby that grows up gets its upgrades. On death the spider stores its saved data in a
 * Spider Soul item under SpiderData, which SpiderReviverBlockEntity loads to bring it back.
 */
package com.yourname.cavespiderstamer.entity;

import com.yourname.cavespiderstamer.init.EntityInit;
import com.yourname.cavespiderstamer.init.ItemInit;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class TamedSpiderEntity extends TamableAnimal {
    public TamedSpiderEntity(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Sets f_22276_, f_22279_ and f_22281_ to 27.0, 0.5 and 4.0; m_6863_ later replaces the
     * f_22276_ and f_22281_ values with its own.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 27.0)
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22281_, 4.0);
    }

    @Override
    protected void m_8099_() {
        // f_21345_ gets nine goals numbered 1 to 9, and f_21346_ gets the two owner target goals;
        // each number is the goal's priority within its own selector.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
    }

    /**
     * Only Items.f_42581_ passes; m_6071_ uses this for healing and, at full health, hands the
     * item to the parent class.
     */
    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42581_); }

    @Override
    public void m_6863_(boolean isBaby) {
        // The parent change runs first, then max health and damage are rewritten. A baby gets 6
        // and 1 and its health is set to 6. An adult gets 38 or 12 health from HasSpiderArmor, and
        // 6 or 2 damage from HasDamageUpgrade.
        super.m_6863_(isBaby);
        AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
        AttributeInstance attackDamage = this.m_21051_(Attributes.f_22281_);

        if (isBaby) {
            if (maxHealth != null) maxHealth.m_22100_(6.0D);
            if (attackDamage != null) attackDamage.m_22100_(1.0D);
            this.m_21153_(6.0F);
        } else {
            if (maxHealth != null) {
                // 38 is the unarmored 12 plus the 26 that the armor branch in m_6071_ adds, so an
                // armored baby that grows up matches a spider upgraded as an adult.
                double adultHealth = this.getPersistentData().m_128471_("HasSpiderArmor") ? 38.0D : 12.0D;
                maxHealth.m_22100_(adultHealth);
            }
            if (attackDamage != null) attackDamage.m_22100_(this.getPersistentData().m_128471_("HasDamageUpgrade") ? 6.0D : 2.0D);
        }
    }

    @Override
    public void m_146762_(int age) {
        // Read before the parent call so the change from baby to adult can be detected after it.
        boolean wasBaby = this.m_6162_();
        super.m_146762_(age);
        // Growing up over time comes here, not to m_6863_.
        if (wasBaby && !this.m_6162_()) this.m_6863_(false);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            // While GrowthPaused is set, each run pushes a baby's age back to -24000, so it keeps
            // being reset, not just set once.
            if (this.m_6162_() && this.getPersistentData().m_128471_("GrowthPaused")) {
                this.m_146762_(-24000);
            }
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // --- LOGIC 1: FOR UNTAMED SPIDERS ---
        if (!this.m_21824_()) {
            // Each try uses one string unless m_150110_().f_35937_ is set. Taming succeeds when
            // m_188503_(3) returns 0 and ForgeEventFactory.onAnimalTame does not cancel it. Event
            // byte 7 is broadcast on success and byte 6 otherwise.
            if (itemstack.m_150930_(Items.f_42401_)) {
                if (!this.m_9236_().f_46443_) {
                    if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                    if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                        this.m_21828_(player); this.f_21344_.m_26573_(); this.m_6710_(null); this.m_21839_(true); this.m_9236_().m_7605_(this, (byte)7);
                    } else { this.m_9236_().m_7605_(this, (byte)6); }
                }
                // Every branch returns m_19078_ of the same f_46443_ flag, so both sides give
                // results of the same kind while only one side changes state.
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            // An untamed spider handles only String here; any other item goes to the parent.
            return super.m_6071_(player, hand);
        }

        // --- LOGIC 2: FOR TAMED SPIDERS ---
        if (this.m_21824_() && this.m_21830_(player)) {

            // CUSTOM UPGRADE: Armor
            if (!itemstack.m_41619_() && itemstack.m_41720_() == ItemInit.SPIDER_ARMOR.get()) {
                // The HasSpiderArmor flag limits this to once. It adds 26 to the base max health
                // and heals 26, e.g. an adult with a base of 12 becomes 38.
                if (!this.m_9236_().f_46443_) {
                    if (!this.getPersistentData().m_128471_("HasSpiderArmor")) {
                        this.getPersistentData().m_128379_("HasSpiderArmor", true);
                        AttributeInstance healthAttribute = this.m_21051_(Attributes.f_22276_);
                        if (healthAttribute != null) { healthAttribute.m_22100_(healthAttribute.m_22115_() + 26.0D); this.m_5634_(26.0F); }
                        if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                        player.m_5661_(Component.m_237113_("Spider Armor Equipped!"), true);
                    } else { player.m_5661_(Component.m_237113_("This spider already has armor!"), true); }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // CUSTOM UPGRADE: Damage
            else if (!itemstack.m_41619_() && itemstack.m_41720_() == ItemInit.SPIDER_DAMAGE_UPG.get()) {
                // Adds 4 to base damage once, e.g. an adult's 2 becomes 6, the same value m_6863_
                // gives an upgraded adult.
                if (!this.m_9236_().f_46443_) {
                    if (!this.getPersistentData().m_128471_("HasDamageUpgrade")) {
                        this.getPersistentData().m_128379_("HasDamageUpgrade", true);
                        AttributeInstance damageAttribute = this.m_21051_(Attributes.f_22281_);
                        if (damageAttribute != null) { damageAttribute.m_22100_(damageAttribute.m_22115_() + 4.0D); }
                        if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                        player.m_5661_(Component.m_237113_("Spider Damage Upgraded!"), true);
                    } else { player.m_5661_(Component.m_237113_("This spider already has max damage!"), true); }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // Sugar pauses growth permanently
            else if (this.m_6162_() && !itemstack.m_41619_() && itemstack.m_150930_(Items.f_42501_)) {
                // Only babies accept sugar. The flag makes m_8107_ keep resetting the age, so
                // growth stays paused after this first reset.
                if (!this.m_9236_().f_46443_) {
                    this.getPersistentData().m_128379_("GrowthPaused", true); // Saves it to memory
                    this.m_146762_(-24000); // Sets the internal growth timer to a full day
                    if (!player.m_150110_().f_35937_) itemstack.m_41774_(1); // Consumes the sugar
                    player.m_5661_(Component.m_237113_("Spider will no longer grow up!"), true);
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // --- INSPECT WITH EMPTY HAND ---
            else if (player.m_6144_() && itemstack.m_41619_()) {
                // Needs m_6144_ and an empty hand. Shows current and max health, the f_22281_
                // value, and Sitting or Standing from m_21827_.
                if (!this.m_9236_().f_46443_) {
                    String statusInfo = String.format("Spider Health: %.1f / %.1f | Damage: %.1f | State: %s",
                            this.m_21223_(), this.m_21233_(), this.m_21133_(Attributes.f_22281_), this.m_21827_() ? "Sitting" : "Standing");
                    player.m_5661_(Component.m_237113_(statusInfo), true); // 'true' shows it above your hotbar
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // --- STRING HEALING ---
            else if (!itemstack.m_41619_() && itemstack.m_150930_(Items.f_42401_) && this.m_21223_() < this.m_21233_()) {
                // Checked before the m_6898_ branch and only below max health; at full health the
                // item goes on to the later branches.
                if (!this.m_9236_().f_46443_) {
                    this.m_5634_(2.0F); // Heals 1 full heart (2.0 health)
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1); // Consumes the string just like feeding an animal
                    }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            // CUSTOM: Healing & Sitting Logic
            else if (this.m_6898_(itemstack)) {
                // Below max health the item heals 2; at full health the parent handles it, and if
                // that succeeds where f_46443_ is false, m_27595_ is called with the player.
                if (this.m_21223_() < this.m_21233_()) {
                    if (!this.m_9236_().f_46443_) {
                        this.m_5634_(2.0F);
                        if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
                    }
                    return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                }
                InteractionResult result = super.m_6071_(player, hand);
                if (result.m_19077_() && !this.m_9236_().f_46443_) this.m_27595_(player);
                return result;
            }
            else if (hand == InteractionHand.MAIN_HAND && itemstack.m_41619_()) {
                // Only an empty main hand toggles m_21827_; an empty off hand goes to the parent
                // call.
                if (!this.m_9236_().f_46443_) this.m_21839_(!this.m_21827_());
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // otherParent is not read; the baby copies only this parent's owner UUID, and
        // m_7105_(true) runs only when that UUID exists.
        TamedSpiderEntity baby = EntityInit.TAMED_CAVE_SPIDER.get().m_20615_(level);

        if (baby != null) {
            // Babies inherit the owner
            UUID ownerUUID = this.m_21805_();
            if (ownerUUID != null) {
                baby.m_21816_(ownerUUID);
                baby.m_7105_(true);
            }
            // Gives the baby 6 max health, 6 current health and 1 damage through the baby branch
            // of m_6863_.
            baby.m_6863_(true); // Starts as a baby
        }
        return baby;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        if (super.m_7327_(entity)) {
            // The effect is added only after the parent attack returns true, and only to a
            // LivingEntity, for 140 ticks at amplifier 0.
            if (entity instanceof LivingEntity livingEntity) { livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 140, 0), this); }
            return true;
        }
        return false;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        if (!this.m_9236_().f_46443_) {
            // The soul is built before the parent call, from the entity's own m_20240_ output, so
            // SpiderReviverBlockEntity later loads exactly this tag.
            ItemStack soulStack = new ItemStack(ItemInit.SPIDER_SOUL.get());
            CompoundTag entityData = new CompoundTag();
            this.m_20240_(entityData);
            CompoundTag itemTag = soulStack.m_41784_();
            itemTag.m_128365_("SpiderData", entityData);
            // When m_8077_ is true the m_7770_ name is added, e.g. a spider named Web drops "Cave
            // Spider Soul (Web)".
            if (this.m_8077_()) soulStack.m_41714_(Component.m_237113_("Cave Spider Soul (" + this.m_7770_().getString() + ")"));
            else soulStack.m_41714_(Component.m_237113_("Cave Spider Soul"));
            this.m_19983_(soulStack);
        }
        super.m_6667_(cause);
    }
}
