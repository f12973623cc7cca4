// Minecraft stand-in
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Empty here; Minecraft's goal keeps an ordered pet sitting.
 */
public class SitWhenOrderedToGoal extends Goal {
    public SitWhenOrderedToGoal(TamableAnimal mob) {}
}
