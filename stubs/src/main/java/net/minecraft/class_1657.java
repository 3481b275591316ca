// Stand-in for Minecraft's PlayerEntity: its world, facing, held stacks, inventory and open screen handler.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.OptionalInt;

import org.jetbrains.annotations.Nullable;

public class class_1657 {
    private static final class_2350[] HORIZONTAL = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};

    public class_1703 field_7512;
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float yaw;
    private int syncId;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public class_2350 method_5735() {
        return HORIZONTAL[Math.floorMod(Math.round(yaw / 90.0f), 4)];
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /**
     * This stub opens a handler for any world and factory, whereas the game's PlayerEntity opens
     * nothing and only a server player opens a screen.
     */
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        field_7512 = factory.method_17357(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }
}
