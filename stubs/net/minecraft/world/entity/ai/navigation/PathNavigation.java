// Minecraft stand-in
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    // No path is followed here, so there is none to stop.
    public void m_26573_() {}
}
