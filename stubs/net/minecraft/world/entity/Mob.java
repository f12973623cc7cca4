// Minecraft stand-in
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    /**
     * Only max health is set here; Minecraft's version also adds movement speed, follow range and
     * more.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0); }
    protected void m_8099_() {}
    public void m_6710_(LivingEntity target) { this.target = target; }

    public boolean m_7327_(Entity target) {
        return target instanceof LivingEntity living && living.hurt(new DamageSource(), (float) m_21133_(Attributes.f_22281_));
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
