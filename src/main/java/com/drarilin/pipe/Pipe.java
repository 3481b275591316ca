package com.drarilin.pipe;

import com.drarilin.block.PipeBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * The behaviour of a pipe kind, handed every hook of its PipeBlock. Each default is the result the
 * block gives without a Pipe.
 */
public interface Pipe {

    default class_1269 onUseWithItem(PipeContext context, class_1838 usage) {
        return class_1269.field_5811;
    }

    default class_1269 onWrenchUse(PipeContext context, class_1838 usage) {
        return class_1269.field_5811;
    }

    default boolean hasComparatorOutput() {
        return false;
    }

    default int getComparatorOutput(PipeContext context) {
        return 0;
    }

    default void randomDisplayTick(PipeContext context, class_5819 random) {}

    default boolean hasRandomTicks() {
        return false;
    }

    default void randomTick(PipeContext context, class_5819 random) {}

    /** The context is null when no PipeBlockEntity sits at the pipe's position. */
    default PipeBlock.ConnectionType filterConnection(@Nullable PipeContext context, class_2350 direction, class_2248 neighborBlock, PipeBlock.ConnectionType candidate) {
        return candidate;
    }
}
