package com.drarilin.pipe;

import com.drarilin.block.entity.PipeBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * The pipe a hook is called for: its world, position, state and block entity.
 */
public record PipeContext(class_1937 world, class_2338 pos, class_2680 state, PipeBlockEntity blockEntity) {}
