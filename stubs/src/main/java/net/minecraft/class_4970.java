// Stand-in for Minecraft's AbstractBlock: the block behaviour that blocks override, with the game's defaults.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected class_4970(class_4970.class_2251 settings) {}

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected boolean method_9498(class_2680 state) {
        return false;
    }

    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    protected class_2498 method_9573(class_2680 state) {
        return class_2498.field_11544;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {}

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected boolean method_9542(class_2680 state) {
        return false;
    }

    /**
     * A block with no mapped item gives a stack with a null item, which reads as empty; Minecraft
     * uses air instead.
     */
    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        return new class_1799(class_1792.field_8003.get(this), 1);
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    /**
     * The builder keeps no values, and each setter returns the same object unchanged; Minecraft
     * stores the map colour, strength and similar settings.
     */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }
    }
}
