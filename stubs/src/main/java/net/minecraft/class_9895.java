// Stand-in for Minecraft's FuelRegistry: burn ticks by item.
package net.minecraft;

import java.util.Map;

public class class_9895 {
    private final Map<class_1792, Integer> fuelValues;

    public class_9895(Map<class_1792, Integer> fuelValues) {
        this.fuelValues = fuelValues;
    }

    public int method_61755(class_1799 stack) {
        return stack.method_7960() ? 0 : fuelValues.getOrDefault(stack.method_7909(), 0);
    }
}
