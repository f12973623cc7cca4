// Minecraft stand-in
package net.minecraft.world.entity.ai.goal;

// Inert: the AI runs in the game, not here.
public abstract class Goal {}
