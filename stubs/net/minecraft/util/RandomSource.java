// Minecraft stand-in
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    int m_188503_(int bound);

    static RandomSource create() { return new Random()::nextInt; }
}
