// Stand-in for Minecraft's ScreenHandler: the slots it shows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    /**
     * The type and syncId are ignored, while ScreenHandler keeps both.
     */
    protected class_1703(@Nullable class_3917<?> type, int syncId) {}

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }
}
