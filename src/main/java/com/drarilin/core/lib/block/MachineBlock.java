package com.drarilin.core.lib.block;

import net.minecraft.class_2237;
import net.minecraft.class_4970;

/**
 * The base of machine blocks: blocks with a block entity.
 */
public abstract class MachineBlock extends class_2237 {

    protected MachineBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
