/*
 * Holds the revive machine's ingredients, one soul item copy and a string count of up to 9, and
 * turns them into a spider after a countdown. insertSoul and insertString fill them. tick raises
 * progressTimer while both are full and then calls reviveSpider, which spawns a TamedSpiderEntity
 * from the soul's SpiderData tag above the block. The three fields are saved under StringCount,
 * ProgressTimer and StoredSoul, so a countdown that is partly done is kept across saving.
 */
package com.yourname.cavespiderstamer.block.entity;

import com.yourname.cavespiderstamer.entity.TamedSpiderEntity;
import com.yourname.cavespiderstamer.init.BlockEntityInit;
import com.yourname.cavespiderstamer.init.EntityInit;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpiderReviverBlockEntity extends BlockEntity {
    /**
     * The empty stack means no soul; insertSoul and tick test for this with m_41619_, and a
     * finished revive puts this value back.
     */
    private ItemStack storedSoul = ItemStack.f_41583_;
    /**
     * Stays within 0 to 9: insertString never adds past 9, and a finished revive sets it to 0.
     */
    private int stringCount = 0;
    private int progressTimer = 0;
    private static final int MAX_PROGRESS = 200; // Takes 10 seconds to revive

    public SpiderReviverBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.SPIDER_REVIVER_BE.get(), pos, state);
    }

    /**
     * Accepts a soul only into an empty slot; a second soul returns false and the stored one is
     * kept.
     */
    public boolean insertSoul(ItemStack soulStack) {
        if (storedSoul.m_41619_()) {
            storedSoul = soulStack.m_41777_(); // Insert a 1-count clone
            storedSoul.m_41764_(1);
            m_6596_(); // Marks dirty for saving
            return true;
        }
        return false;
    }

    public boolean insertString(ItemStack stringStack) {
        if (stringCount < 9) {
            // E.g. stringCount 4 with 64 held: spaceLeft 5, amountToTake 5, the count becomes 9
            // and 59 stay in the stack.
            int spaceLeft = 9 - stringCount;
            int amountToTake = Math.min(stringStack.m_41613_(), spaceLeft);
            stringCount += amountToTake;
            stringStack.m_41774_(amountToTake);
            m_6596_();
            return true;
        }
        return false;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SpiderReviverBlockEntity entity) {
        if (level.f_46443_) return;

        // Both conditions must hold on the same tick; with a soul and 9 string, the revive runs on
        // the tick that brings the timer to 200.
        if (!entity.storedSoul.m_41619_() && entity.stringCount >= 9) {
            entity.progressTimer++;
            if (entity.progressTimer >= MAX_PROGRESS) {
                // Runs before the soul is cleared, because reviveSpider reads the SpiderData tag
                // from storedSoul.
                entity.reviveSpider(level, pos);
                entity.progressTimer = 0;
                entity.stringCount = 0; // Consume all 9 string
                entity.storedSoul = ItemStack.f_41583_; // Consume soul
                entity.m_6596_();
            }
        } else if (entity.progressTimer > 0) {
            entity.progressTimer = 0; // Reset if ingredients are removed
            entity.m_6596_();
        }
    }

    private void reviveSpider(Level level, BlockPos pos) {
        CompoundTag itemTag = storedSoul.m_41783_();
        TamedSpiderEntity spider = EntityInit.TAMED_CAVE_SPIDER.get().m_20615_(level);

        // Nothing spawns unless the created spider, the item tag and its SpiderData entry all
        // exist.
        if (spider != null && itemTag != null && itemTag.m_128441_("SpiderData")) {
            // SpiderData is the tag that TamedSpiderEntity.m_6667_ wrote with m_20240_; the UUID,
            // health and position calls come after this load so its values cannot replace them.
            spider.m_20258_(itemTag.m_128469_("SpiderData"));

            // Give the revived spider a fresh UUID instead of the saved one
            spider.m_20084_(UUID.randomUUID());

            spider.m_21153_(spider.m_21233_()); // Restore max HP
            // Centres the spider one block above the machine, e.g. pos (10, 64, -3) gives (10.5,
            // 65.0, -2.5).
            spider.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);
            level.m_7967_(spider);
        }
    }

    // --- NBT DATA SAVING ---
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("StringCount", stringCount);
        tag.m_128405_("ProgressTimer", progressTimer);
        // Writes the soul only when there is one; on load, an absent key leaves storedSoul
        // unchanged.
        if (!storedSoul.m_41619_()) tag.m_128365_("StoredSoul", storedSoul.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        stringCount = tag.m_128451_("StringCount");
        progressTimer = tag.m_128451_("ProgressTimer");
        if (tag.m_128441_("StoredSoul")) storedSoul = ItemStack.m_41712_(tag.m_128469_("StoredSoul"));
    }
}
