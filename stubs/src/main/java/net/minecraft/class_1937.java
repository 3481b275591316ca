// Stand-in for Minecraft's World: states, block entities, powered positions, fluid ticks, fuel registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538, class_10225 {
    private static final class_2680 AIR = new class_2248(class_4970.class_2251.method_9637()).method_9564();

    public final Set<class_2338> poweredPositions = new HashSet<>();
    public final List<class_2338> scheduledFluidTicks = new ArrayList<>();
    private final boolean isClient;
    private final class_9895 fuelRegistry;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    protected class_1937(boolean isClient, class_9895 fuelRegistry) {
        this.isClient = isClient;
        this.fuelRegistry = fuelRegistry;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_9895 method_61269() {
        return fuelRegistry;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, AIR);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Flags are ignored and true is always returned; Minecraft's World returns false when nothing
     * changes and also sends neighbour updates.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = states.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2237 block) {
                blockEntities.put(pos, block.method_10123(pos, state));
            }
        }
        return true;
    }

    /**
     * Power comes only from neighbours listed in poweredPositions, not from the signal strengths
     * blocks emit as in Minecraft.
     */
    public boolean method_49803(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            if (poweredPositions.contains(pos.method_10093(direction))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        scheduledFluidTicks.add(pos);
    }

    public void method_18471() {
        blockEntities.forEach(this::tick);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(class_2338 pos, T blockEntity) {
        class_2680 state = method_8320(pos);
        class_5558<T> ticker = ((class_2237) state.method_26204()).method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) {
            ticker.method_31703(this, pos, state, blockEntity);
        }
    }
}
