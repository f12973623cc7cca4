// Minecraft stand-in
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Only stores goals; Minecraft's selector also runs them each tick.
 */
public class GoalSelector {
    public final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();

    public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
}
