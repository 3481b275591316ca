/*
 * Defines a kiln machine block whose state holds a facing and a lit flag, creates a
 * KilnBlockEntity at its position, and runs that entity's static tick through the block's ticker.
 */
package com.drarilin.core.fabricator;

import com.drarilin.LogisticsCore;
import com.drarilin.core.lib.block.MachineBlock;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class KilnBlock extends MachineBlock {
    /**
     * Built from the settings constructor and returned by the codec override below.
     */
    public static final MapCodec<KilnBlock> CODEC = KilnBlock.method_54094(KilnBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 LIT = class_2741.field_12548;

    public KilnBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties get starting values here; LIT starts false, so a new kiln is unlit until
        // something changes it.
        this.method_9590(this.method_9564()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(LIT, false));

    }

    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * Both properties must be registered here, or setting FACING or LIT on a state would fail.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LIT);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Only FACING comes from the placement context; LIT keeps its default of false.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed kiln gets its own entity, bound to its position and state.
        return new KilnBlockEntity(pos, state);
    }

    // Ticks only on the server side.
    @Override
    public @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The static tick is paired with the KILN type from the core registry.
        return level.method_8608() ? null : method_31618(type, LogisticsCore.ENTITY.KILN, KilnBlockEntity::tick);
    }
}
