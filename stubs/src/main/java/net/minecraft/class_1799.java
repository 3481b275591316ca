// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private class_9323 components = new class_9323(Map.of());

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only a null item or a count of zero or less counts as empty here; Minecraft also treats the
     * air item as empty.
     */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_9323 method_57353() {
        return components;
    }

    public void method_57365(class_9323 components) {
        this.components = components;
    }
}
