// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> droppedStacks = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public boolean m_5776_() { return f_46443_; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Records only the event byte; Minecraft sends it to clients tracking the entity.
     */
    public void m_7605_(Entity entity, byte event) { entityEvents.add(event); }

    public void setBlock(BlockPos pos, Block block) {
        // Keeps only a block entity for entity blocks; Minecraft also stores the block.
        if (block instanceof BaseEntityBlock entityBlock) blockEntities.put(pos, entityBlock.m_142194_(pos, block.defaultBlockState()));
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof LivingEntity living && living.isAlive()) living.m_8107_();
        }
        blockEntities.values().forEach(this::tick);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(BlockEntity entity) {
        BlockEntityTicker<T> ticker = ((BaseEntityBlock) entity.state.block()).m_142354_(this, entity.state, (BlockEntityType<T>) entity.type);
        if (ticker != null) ticker.tick(this, entity.pos, entity.state, (T) entity);
    }
}
