// Stand-in for Minecraft's PlayerInventory: the 36 main slots, hotbar first.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        super(36);
    }
}
