// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50069_ = ForgeRegistries.BLOCKS.register("minecraft:stone", new Block(new BlockBehaviour.Properties()));
}
