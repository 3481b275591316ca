// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.Map;

public class class_638 extends class_1937 {
    public class_638() {
        super(true, new class_9895(Map.of()));
    }
}
