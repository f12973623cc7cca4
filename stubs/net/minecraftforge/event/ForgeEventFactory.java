// Forge stand-in
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;

public class ForgeEventFactory {
    // True when a listener cancels the taming; none listens here.
    public static boolean onAnimalTame(Animal animal, Player tamer) { return false; }
}
