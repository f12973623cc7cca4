// Minecraft stand-in
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public boolean shiftKeyDown;
    public Component lastMessage;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Only records the message, ignoring overActionBar; Minecraft shows it to the player.
     */
    public void m_5661_(Component message, boolean overActionBar) { lastMessage = message; }
}
