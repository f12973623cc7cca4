// Minecraft stand-in
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Lacks FAIL and CONSUME_PARTIAL.
     */
    SUCCESS, CONSUME, PASS;

    public static InteractionResult m_19078_(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
    public boolean m_19077_() { return this != PASS; }
}
