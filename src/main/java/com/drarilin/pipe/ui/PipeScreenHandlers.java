package com.drarilin.pipe.ui;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

/**
 * Screen-handler registry for pipe GUIs.
 */
public final class PipeScreenHandlers {

    /**
     * Registration runs only when this class is first initialized, which is why initialize() must
     * be called before the screen type is needed.
     */
    public static final class_3917<ItemFilterScreenHandler> ITEM_FILTER =
            class_2378.method_10230(
                    class_7923.field_41187,
                    class_2960.method_60655("logistics", "item_filter"),
                    new class_3917<>(ItemFilterScreenHandler::new, class_7699.method_45397())
            );

    private PipeScreenHandlers() {}

    /** Forces static init so the handler types above get registered. */
    public static void initialize() {
        /* no-op; static-init above does the work */
    }
}
