/*
 * Connects a placed block to a SpiderReviverBlockEntity. When a player holds a Spider Soul or
 * String item, the block passes that item to the entity's insertSoul or insertString and shows the
 * result as a message. m_142194_ creates one entity per block. m_142354_ returns a ticker that
 * calls SpiderReviverBlockEntity.tick, so the revive countdown runs there and not in this class.
 */
package com.yourname.cavespiderstamer.block;

import com.yourname.cavespiderstamer.block.entity.SpiderReviverBlockEntity;
import com.yourname.cavespiderstamer.init.BlockEntityInit;
import com.yourname.cavespiderstamer.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SpiderReviverBlock extends BaseEntityBlock {
    public SpiderReviverBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Returns before the entity is looked up, so insertion, stack shrinking and messages
        // happen only where level.f_46443_ is false.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        // A missing block entity, or one of another type, skips both checks and ends with PASS.
        if (be instanceof SpiderReviverBlockEntity reviver) {
            ItemStack heldItem = player.m_21120_(hand);

            // Insert Soul
            if (heldItem.m_150930_(ItemInit.SPIDER_SOUL.get())) {
                // insertSoul stores a one-item copy and leaves the held stack alone, so the stack
                // is shrunk by one here, except when player.m_7500_() is true.
                if (reviver.insertSoul(heldItem)) {
                    if (!player.m_7500_()) heldItem.m_41774_(1);
                    player.m_5661_(Component.m_237113_("Spider Soul inserted!"), true);
                    return InteractionResult.CONSUME;
                } else {
                    // A rejected soul does not return here: it falls to the String check, fails
                    // it, and ends with PASS.
                    player.m_5661_(Component.m_237113_("A Soul is already inside!"), true);
                }
            }

            // Insert String
            if (heldItem.m_150930_(Items.f_42401_)) {
                // No shrink here, because insertString takes up to the missing amount from the
                // held stack itself, e.g. 5 held with 6 stored takes 3 and leaves 2.
                if (reviver.insertString(heldItem)) {
                    player.m_5661_(Component.m_237113_("String inserted!"), true);
                    return InteractionResult.CONSUME;
                } else {
                    player.m_5661_(Component.m_237113_("The machine has enough String (9/9)!"), true);
                }
            }
        }
        return InteractionResult.PASS;
    }

    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    @Nullable @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SpiderReviverBlockEntity(pos, state); }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when type is SPIDER_REVIVER_BE.
        return m_152132_(type, BlockEntityInit.SPIDER_REVIVER_BE.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> SpiderReviverBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity));
    }
}
