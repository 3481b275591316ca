package com.drarilin.pipe;

import com.drarilin.block.PipeBlock;
import com.drarilin.block.entity.PipeBlockEntity;
import com.drarilin.pipe.ui.ItemFilterScreenHandler;

import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

/**
 * The item pipe: an empty hand opens its item filter, the wrench turns sides off and on.
 */
public class ItemPipe implements Pipe {

    @Override
    public class_1269 onUseWithItem(PipeContext context, class_1838 usage) {
        // Anything in hand passes, so the wrench and block placing reach their own handling.
        if (!usage.method_8041().method_7960()) {
            return class_1269.field_5811;
        }
        if (!context.world().method_8608()) {
            class_1277 filter = context.blockEntity().getFilter();
            usage.method_8036().method_17355(new class_747(
                    (syncId, playerInventory, player) -> new ItemFilterScreenHandler(syncId, playerInventory, filter),
                    class_2561.method_43471("container.logistics.item_filter")));
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1269 onWrenchUse(PipeContext context, class_1838 usage) {
        Set<class_2350> disabledSides = context.blockEntity().getDisabledSides();
        class_2350 side = usage.method_8038();
        if (!disabledSides.remove(side)) {
            disabledSides.add(side);
        }
        return class_1269.field_5812;
    }

    @Override
    public PipeBlock.ConnectionType filterConnection(@Nullable PipeContext context, class_2350 direction, class_2248 neighborBlock, PipeBlock.ConnectionType candidate) {
        if (context == null) {
            return candidate;
        }
        // A side turned off at either end is off for both pipes.
        if (context.blockEntity().getDisabledSides().contains(direction)
                || context.world().method_8321(context.pos().method_10093(direction)) instanceof PipeBlockEntity neighbor
                && neighbor.getDisabledSides().contains(direction.method_10153())) {
            return PipeBlock.ConnectionType.NONE;
        }
        return candidate;
    }
}
