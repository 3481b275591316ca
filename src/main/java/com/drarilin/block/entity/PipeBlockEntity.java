/*
 * Keeps a pipe's per-side state: the connection type that tick caches for each of the six sides,
 * the sides a wrench has switched off, and a nine-slot filter inventory. Both getters hand out the
 * live set and inventory, so ItemPipe's wrench toggle and the filter screen's edits change this
 * entity directly.
 */
package com.drarilin.block.entity;

import com.drarilin.block.PipeBlock;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1277;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class PipeBlockEntity extends class_2586 {
    private final Map<class_2350, PipeBlock.ConnectionType> connections = new EnumMap<>(class_2350.class);
    private final Set<class_2350> disabledSides = EnumSet.noneOf(class_2350.class);
    private final class_1277 filter = new class_1277(9);

    public PipeBlockEntity(class_2338 pos, class_2680 state) {
        super(LogisticsBlockEntities.PIPE_BLOCK_ENTITY, pos, state);
    }

    /** Refreshes the cached connection of every side, which the client reads instead of the neighbours. */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, PipeBlockEntity entity) {
        if (state.method_26204() instanceof PipeBlock pipeBlock) {
            for (class_2350 side : class_2350.values()) {
                entity.connections.put(side, pipeBlock.getDynamicConnectionType(world, pos, side));
            }
        }
    }

    public PipeBlock.ConnectionType getConnectionType(class_2350 side) {
        // A side with no entry reads NONE, as happens before the first tick or when the block is
        // not a PipeBlock.
        return connections.getOrDefault(side, PipeBlock.ConnectionType.NONE);
    }

    /** The sides the wrench turned off. */
    public Set<class_2350> getDisabledSides() {
        return disabledSides;
    }

    public class_1277 getFilter() {
        return filter;
    }
}
