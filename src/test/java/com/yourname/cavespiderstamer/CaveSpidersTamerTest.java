package com.yourname.cavespiderstamer;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.yourname.cavespiderstamer.block.entity.SpiderReviverBlockEntity;
import com.yourname.cavespiderstamer.entity.TamedSpiderEntity;
import com.yourname.cavespiderstamer.init.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class CaveSpidersTamerTest {
    private final ServerLevel level = new ServerLevel();
    private final Player owner = new Player(level);
    private final TamedSpiderEntity spider = newSpider();
    private final BlockPos pos = new BlockPos(2, 64, 3);
    private ItemStack held;

    @BeforeAll
    static void loadMod() throws Exception { ModLoader.load(CaveSpidersTamer.class); }

    @BeforeEach
    void tame() { spider.m_21828_(owner); }

    private TamedSpiderEntity newSpider() { return EntityInit.TAMED_CAVE_SPIDER.get().m_20615_(level); }
    private void hold(Item item, int count) { owner.setItemInHand(MAIN_HAND, held = new ItemStack(item, count)); }
    private InteractionResult click(TamedSpiderEntity target) { return target.m_6071_(owner, MAIN_HAND); }
    private String said() { return owner.lastMessage.getString(); }
    private InteractionResult use(Level side) { return BlockInit.SPIDER_REVIVER.get().m_6227_(null, side, pos, owner, MAIN_HAND, null); }
    private InteractionResult click(Item item, int count) {
        hold(item, count);
        return click(spider);
    }

    private InteractionResult use(Item item, int count) {
        hold(item, count);
        return use(level);
    }

    private SpiderReviverBlockEntity place() {
        level.setBlock(pos, BlockInit.SPIDER_REVIVER.get());
        return (SpiderReviverBlockEntity) level.m_7702_(pos);
    }

    private void feed(int string) {
        spider.getPersistentData().m_128379_("HasSpiderArmor", true);
        spider.m_21153_(3);
        spider.m_6667_(new DamageSource());
        owner.setItemInHand(MAIN_HAND, level.droppedStacks.remove(0));
        use(level);
        use(Items.f_42401_, string);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    private static void registered(ForgeRegistry<?> registry, String name, RegistryObject<?> object) {
        assertSame(object.get(), registry.getValue("cavespiderstamer:" + name));
    }

    @Test
    void loadingRegistersEveryEntryAndTheSpidersAttributes() {
        registered(ForgeRegistries.BLOCKS, "spider_reviver", BlockInit.SPIDER_REVIVER);
        registered(ForgeRegistries.ITEMS, "spider_armor", ItemInit.SPIDER_ARMOR);
        registered(ForgeRegistries.ITEMS, "spider_damage_upg", ItemInit.SPIDER_DAMAGE_UPG);
        registered(ForgeRegistries.ITEMS, "spider_soul", ItemInit.SPIDER_SOUL);
        registered(ForgeRegistries.ITEMS, "spider_reviver", ItemInit.SPIDER_REVIVER_ITEM);
        registered(ForgeRegistries.BLOCK_ENTITY_TYPES, "spider_reviver_be", BlockEntityInit.SPIDER_REVIVER_BE);
        registered(ForgeRegistries.ENTITY_TYPES, "tamed_cave_spider", EntityInit.TAMED_CAVE_SPIDER);
        assertEquals(27, spider.m_21223_());
        assertEquals(0.5, spider.m_21133_(Attributes.f_22279_));
        assertEquals(4, spider.m_21133_(Attributes.f_22281_));
    }
}
