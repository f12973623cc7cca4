// Minecraft stand-in
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
    public final BlockEntityType<?> type;
    public final BlockPos pos;
    public final BlockState state;
    public boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    /**
     * Only sets a flag; Minecraft marks the chunk for saving.
     */
    public void m_6596_() { changed = true; }
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
