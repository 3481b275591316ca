// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

import java.util.Map;

public class class_2586 {
    private final class_2591<?> type;
    private class_9323 components = new class_9323(Map.of());

    /**
     * The position and state are dropped here; Minecraft's BlockEntity keeps both.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public final class_9323 method_57590() {
        return components;
    }

    public final void method_58683(class_9323 components) {
        this.components = components;
    }
}
