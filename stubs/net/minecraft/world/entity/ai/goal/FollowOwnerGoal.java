// Minecraft stand-in
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Empty here; Minecraft's goal walks the pet toward its owner.
 */
public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {}
}
