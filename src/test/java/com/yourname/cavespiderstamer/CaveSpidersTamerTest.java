/*
 * Tests the mod end to end on one server level. ModLoader loads the mod once, and then each test
 * gets a new level, owner and spider that the owner has already tamed. Helpers put a stack in the
 * owner's main hand and either click a spider through m_6071_ or use the reviver block at a fixed
 * position. Replies are read from the player's last message. Dropped stacks, spawned entities and
 * entity events are read back from lists on the level, so each assertion checks the resulting
 * state directly.
 */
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
    /**
     * The stack most recently put in the owner's hand, kept so a test can see how many items an
     * interaction used up.
     */
    private ItemStack held;

    @BeforeAll
    static void loadMod() throws Exception { ModLoader.load(CaveSpidersTamer.class); }

    {
        // Runs after the field initializers above, so spider and owner already exist; every test
        // starts with the spider tamed by owner.
        spider.m_21828_(owner);
    }

    /**
     * Goes through the registered type so the attributes given to it at load time apply; this
     * depends on loadMod having run first.
     */
    private TamedSpiderEntity newSpider() { return EntityInit.TAMED_CAVE_SPIDER.get().m_20615_(level); }
    private void hold(Item item, int count) { owner.setItemInHand(MAIN_HAND, held = new ItemStack(item, count)); }
    private InteractionResult click(TamedSpiderEntity target) { return target.m_6071_(owner, MAIN_HAND); }
    private String said() { return owner.lastMessage.getString(); }
    /**
     * The Level argument picks the side the block acts on; the block state and hit result are
     * passed as null.
     */
    private InteractionResult use(Level side) { return BlockInit.SPIDER_REVIVER.get().m_6227_(null, side, pos, owner, MAIN_HAND, null); }
    private InteractionResult click(Item item, int count) { hold(item, count); return click(spider); }
    private InteractionResult use(Item item, int count) { hold(item, count); return use(level); }

    /**
     * Sets the reviver block at pos and returns the block entity the level created for it.
     */
    private SpiderReviverBlockEntity place() {
        level.setBlock(pos, BlockInit.SPIDER_REVIVER.get());
        return (SpiderReviverBlockEntity) level.m_7702_(pos);
    }

    /**
     * Builds a soul worth reviving: the spider is flagged as armoured and left at 3 health before
     * it dies, so a revived spider can be checked for the flag and for full health. The first
     * dropped stack, the soul, goes into the owner's hand and then into the reviver, followed by
     * the given count of Items.f_42401_.
     */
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

    /**
     * assertSame, so the registry must return the very object the RegistryObject resolves to under
     * the mod's namespace.
     */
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
        // 27 health, 0.5 movement speed and 4 attack damage are the adult base values that later
        // tests add to.
        assertEquals(27, spider.m_21223_());
        assertEquals(0.5, spider.m_21133_(Attributes.f_22279_));
        assertEquals(4, spider.m_21133_(Attributes.f_22281_));
    }

    @Test
    void stringTamesOneTryInThree() {
        int tamed = 0;
        for (int i = 0; i < 300; i++) {
            var wild = newSpider();
            hold(Items.f_42401_, 2);
            assertEquals(CONSUME, click(wild));
            // entityEvents gets one event per try, in order, so index i belongs to this spider: 7
            // when the try tamed it, 6 when it did not.
            assertEquals(wild.m_21824_() ? 7 : 6, (byte) level.entityEvents.get(i));
            assertEquals(1, held.m_41613_());
            if (wild.m_21824_() && wild.m_21830_(owner) && wild.m_21827_()) tamed++;
        }
        // One in three of 300 gives about 100, with a standard deviation near 8.2; the open bounds
        // of 60 and 140 sit roughly five deviations either side.
        assertTrue(tamed > 60 && tamed < 140, tamed + " of 300");
        // With f_35937_ set on the owner's abilities, the click must leave the stack at 1.
        owner.m_150110_().f_35937_ = true;
        click(newSpider());
        assertEquals(1, held.m_41613_());
        hold(Items.f_42581_, 1);
        var wild = newSpider();
        click(wild);
        assertTrue(wild.isInLove() && !wild.m_21824_());
    }

    @Test
    void armorAdds26MaxHealthOnce() {
        // From 10 health, the armour adds 26 to both the maximum and the current value: 27 + 26 =
        // 53 and 10 + 26 = 36. The second click, with the one item left, is refused and takes
        // nothing.
        spider.m_21153_(10);
        click(ItemInit.SPIDER_ARMOR.get(), 2);
        assertEquals("Spider Armor Equipped!", said());
        click(spider);
        assertEquals("This spider already has armor!", said());
        assertEquals(53, spider.m_21233_());
        assertEquals(36, spider.m_21223_());
        assertEquals(1, held.m_41613_());
    }

    @Test
    void damageUpgradeAddsFourOnce() {
        // 4 base damage plus one upgrade gives 8; the second click is refused.
        click(ItemInit.SPIDER_DAMAGE_UPG.get(), 2);
        assertEquals("Spider Damage Upgraded!", said());
        click(spider);
        assertEquals("This spider already has max damage!", said());
        assertEquals(8, spider.m_21133_(Attributes.f_22281_));
    }

    @Test
    void sugarKeepsABabyFromGrowingUp() {
        var other = newSpider();
        spider.m_6863_(true);
        other.m_6863_(true);
        level.m_7967_(spider);
        level.m_7967_(other);
        click(Items.f_42501_, 1);
        // One level tick moves the unfed baby from -24000 to -23999, while the fed one must stay
        // at -24000.
        level.tick();
        assertEquals(-24000, spider.getAge());
        assertEquals(-23999, other.getAge());
    }

    @Test
    void sneakingWithAnEmptyHandShowsTheRealValues() {
        owner.shiftKeyDown = true;
        spider.m_21153_(20);
        spider.m_21839_(true);
        click(spider);
        // Floats print with one decimal place, as in 20.0 / 27.0.
        assertEquals("Spider Health: 20.0 / 27.0 | Damage: 4.0 | State: Sitting", said());
    }

    @Test
    void stringHealsOnlyAHurtSpider() {
        // Each Items.f_42401_ heals 2. The first click takes 20 to 22 and uses one item; the
        // second, made with f_35937_ set, takes 22 to 24 and leaves the count at 1. At the full
        // 27, the click passes.
        spider.m_21153_(20);
        click(Items.f_42401_, 2);
        owner.m_150110_().f_35937_ = true;
        click(spider);
        assertEquals(24, spider.m_21223_());
        assertEquals(1, held.m_41613_());
        spider.m_21153_(27);
        assertEquals(PASS, click(spider));
    }

    @Test
    void chickenHealsAHurtSpiderOrSetsAHealthyOneInLove() {
        // While hurt, Items.f_42581_ heals 2 (20 to 22) and does not set love. At the full 27 the
        // next click sets love instead, and the two clicks use up both items.
        spider.m_21153_(20);
        click(Items.f_42581_, 2);
        assertEquals(22, spider.m_21223_());
        assertFalse(spider.isInLove());
        spider.m_21153_(27);
        assertEquals(CONSUME, click(spider));
        assertTrue(spider.isInLove());
        assertEquals(0, held.m_41613_());
    }

    @Test
    void theOwnersEmptyHandTogglesSitting() {
        click(spider);
        assertTrue(spider.m_21827_());
        click(spider);
        assertFalse(spider.m_21827_());
    }

    @Test
    void offspringIsTheOwnersBaby() {
        var baby = (TamedSpiderEntity) spider.m_142606_(level, newSpider());
        assertTrue(baby.m_21830_(owner) && baby.m_21824_() && baby.m_6162_());
        // A baby starts at 6 health and 1 damage.
        assertEquals(6, baby.m_21233_());
        assertEquals(1, baby.m_21133_(Attributes.f_22281_));
        // Age -1 plus the single step that m_8107_ adds reaches 0, so one call grows the baby up,
        // taking it to 12 and 2. With both flags set, making it adult again adds 26 and 4, giving
        // 38 and 6.
        baby.m_146762_(-1);
        baby.m_8107_();
        assertEquals(12, baby.m_21233_());
        assertEquals(2, baby.m_21133_(Attributes.f_22281_));
        baby.getPersistentData().m_128379_("HasSpiderArmor", true);
        baby.getPersistentData().m_128379_("HasDamageUpgrade", true);
        baby.m_6863_(false);
        assertEquals(38, baby.m_21233_());
        assertEquals(6, baby.m_21133_(Attributes.f_22281_));
    }

    @Test
    void onlyABiteThatLandsWithers() {
        var target = new Player(level);
        assertTrue(spider.m_7327_(target));
        assertEquals(140, target.getEffect(MobEffects.f_19615_).duration());
        // hurt returns false for a target that is already dead, so the bite fails and no effect is
        // added.
        var dead = new Player(level);
        dead.m_6667_(new DamageSource());
        assertFalse(spider.m_7327_(dead));
        assertNull(dead.getEffect(MobEffects.f_19615_));
    }

    @Test
    void deathDropsASoulHoldingTheWholeSave() {
        spider.setCustomName(Component.m_237113_("Bob"));
        spider.m_6667_(new DamageSource());
        // A second, unnamed spider dies too, so the stack at index 1 shows the name without the
        // bracketed custom name.
        newSpider().m_6667_(new DamageSource());
        var soul = level.droppedStacks.get(0);
        assertTrue(soul.m_150930_(ItemInit.SPIDER_SOUL.get()));
        // The soul's SpiderData must equal a new full save of the dead spider, so every field that
        // m_20240_ writes is carried, including the persistent flags.
        assertEquals(spider.m_20240_(new CompoundTag()), soul.m_41783_().m_128469_("SpiderData"));
        assertEquals("Cave Spider Soul (Bob)", name(soul));
        assertEquals("Cave Spider Soul", name(level.droppedStacks.get(1)));
    }

    private static String name(ItemStack stack) { return stack.m_41783_().m_128469_("display").getString("Name"); }

    @Test
    void theReviverTakesOneSoulAndUpToNineString() {
        place();
        hold(ItemInit.SPIDER_SOUL.get(), 2);
        // On a client-side level, use reports SUCCESS and inserts nothing, so the server-side use
        // after it still takes the soul (2 to 1).
        assertEquals(SUCCESS, use(new Level(true)));
        assertEquals(CONSUME, use(level));
        assertEquals("Spider Soul inserted!", said());
        assertEquals(PASS, use(level));
        assertEquals("A Soul is already inside!", said());
        assertEquals(1, held.m_41613_());
        // 7 and then 5 offers 12 against a cap of 9. The second use takes only 2, leaving 3 in
        // hand, and a further use passes with the 9/9 message.
        use(Items.f_42401_, 7);
        assertEquals(CONSUME, use(Items.f_42401_, 5));
        assertEquals(PASS, use(level));
        assertEquals("The machine has enough String (9/9)!", said());
        assertEquals(3, held.m_41613_());
        assertEquals(PASS, use(Items.f_42581_, 1));
    }

    @Test
    void theReviverRevivesTheSoulsSpiderAfter200Ticks() {
        var reviver = place();
        var idle = reviver.saveWithoutMetadata();
        // feed(8) leaves the machine one short of 9, so five ticks must leave ProgressTimer at 0.
        // The ninth item starts the count, and the spider appears on tick 200, not on tick 199.
        feed(8);
        tick(5);
        assertEquals(0, reviver.saveWithoutMetadata().m_128451_("ProgressTimer"));
        use(Items.f_42401_, 1);
        tick(199);
        assertTrue(level.entities.isEmpty());
        tick(1);
        var revived = (TamedSpiderEntity) level.entities.get(0);
        assertTrue(revived.m_21830_(owner) && revived.getPersistentData().m_128471_("HasSpiderArmor"));
        // The revived spider gets a new UUID, and its health is back at the full 27 although the
        // spider died at 3.
        assertNotEquals(spider.getUUID(), revived.getUUID());
        assertEquals(27, revived.m_21223_());
        // The spider appears at the block's centre, one block up: 2 + 0.5, 64 + 1 and 3 + 0.5.
        assertArrayEquals(new double[] {2.5, 65, 3.5}, revived.position());
        assertEquals(idle, reviver.saveWithoutMetadata());
        // A new soul item carries no SpiderData. After a full 200 ticks with 9 string nothing more
        // is spawned, yet the reviver still ends in its idle state.
        use(ItemInit.SPIDER_SOUL.get(), 1);
        use(Items.f_42401_, 9);
        tick(200);
        assertEquals(1, level.entities.size());
        assertEquals(idle, reviver.saveWithoutMetadata());
    }

    @Test
    void aLoadedReviverGoesOnWithAHalfDoneRevive() {
        var reviver = place();
        feed(9);
        tick(100);
        var saved = reviver.saveWithoutMetadata();
        // place() creates a new block entity. Loading the half-way save into it must restore every
        // field, so the remaining 100 ticks complete the 200 and spawn the spider.
        place().m_142466_(saved);
        assertEquals(saved, ((SpiderReviverBlockEntity) level.m_7702_(pos)).saveWithoutMetadata());
        tick(100);
        assertEquals(1, level.entities.size());
    }
}
