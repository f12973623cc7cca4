// Minecraft stand-in
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
    private boolean inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean m_6898_(ItemStack stack) { return false; }
    public void m_27595_(Player player) { inLove = true; }
    public boolean isInLove() { return inLove; }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Food held out to a baby passes through here, whereas Minecraft feeds it to age it up.
        if (!m_6898_(stack) || getAge() != 0 || inLove) return super.m_6071_(player, hand);
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        m_27595_(player);
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }
}
