// Stand-in for Minecraft's ItemPlacementContext.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1657 player, class_1268 hand, class_3965 hit) {
        super(player, hand, hit);
    }

    /**
     * Throws when there is no player, where Minecraft returns north.
     */
    public class_2350 method_8042() {
        return method_8036().method_5735();
    }
}
