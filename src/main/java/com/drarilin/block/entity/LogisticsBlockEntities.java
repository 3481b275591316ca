package com.drarilin.block.entity;

import com.drarilin.LogisticsCore;

import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Block-entity-type registry for pipes.
 */
public final class LogisticsBlockEntities {

    public static final class_2591<PipeBlockEntity> PIPE_BLOCK_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("logistics", "pipe"),
                    new class_2591<>(PipeBlockEntity::new, Set.of(LogisticsCore.ITEM_PIPE))
            );

    private LogisticsBlockEntities() {}

    /** Forces static init so the type above gets registered. */
    public static void initialize() {
        /* no-op; static-init above does the work */
    }
}
