package com.drarilin.core.fabricator;

import com.drarilin.LogisticsCore;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * The kiln's block entity: one fuel slot, burnt one item at a time.
 */
public class KilnBlockEntity extends class_2586 implements class_1263 {
    private class_1799 fuel = class_1799.field_8037;
    private int burnTime;

    public KilnBlockEntity(class_2338 pos, class_2680 state) {
        super(LogisticsCore.ENTITY.KILN, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, KilnBlockEntity entity) {
        if (entity.burnTime > 0) {
            entity.burnTime--;
        }
        if (entity.burnTime == 0) {
            // An item that is no fuel gives 0 ticks and stays in the slot.
            int fuelTicks = world.method_61269().method_61755(entity.fuel);
            if (fuelTicks > 0) {
                entity.burnTime = fuelTicks;
                entity.fuel.method_7934(1);
            }
        }
        boolean lit = entity.burnTime > 0;
        // The state is written only when LIT changes.
        if (state.method_11654(KilnBlock.LIT) != lit) {
            world.method_8652(pos, state.method_11657(KilnBlock.LIT, lit), class_2248.field_31036);
        }
    }

    @Override
    public class_1799 method_5438(int slot) {
        return fuel;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        fuel = stack;
    }
}
