package com.drarilin.item;

import com.drarilin.block.PipeBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2680;

/**
 * The Pipe Wrench — a tool item.
 * <p>
 * Using it on a pipe block hands the interaction to the pipe; on any other block it passes.
 * </p>
 */
public class WrenchItem extends class_1792 {

    public WrenchItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2680 state = context.method_8045().method_8320(context.method_8037());

        // The instanceof check also matches subclasses, so every PipeBlock variant gets its own
        // onWrenchUse.
        if (state.method_26204() instanceof PipeBlock pipeBlock) {
            // The pipe block decides what the wrench does and what result to return.
            return pipeBlock.onWrenchUse(context);
        }
        return class_1269.field_5811;
    }
}
