/*
 * Defines a kiln recipe that never matches. Both of its result methods return the shared
 * class_1799.field_8037 constant, it fits only a 3 by 3 grid, and it takes its serializer and type
 * from LogisticsCore.
 */
package com.drarilin.core.fabricator;

import com.drarilin.LogisticsCore;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9695;

import org.jetbrains.annotations.NotNull;

public class KilnRecipeWrapper implements class_1860<class_9695> {
    @Override
    public boolean method_8115(@NotNull class_9695 inv, @NotNull class_1937 level) {
        // Returning false for every inventory and level means this recipe never matches any input.
        return false;
    }

    @Override
    public @NotNull class_1799 method_8116(@NotNull class_9695 inv, class_7225.@NotNull class_7874 drLookup) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Both sides must equal 3, so 3 by 3 gives true while 2 by 2 or 3 by 2 give false.
        return width == 3 && height == 3;
    }

    @Override
    public @NotNull class_1799 method_8110(class_7225.@NotNull class_7874 drLookup) {
        return class_1799.field_8037;
    }

    @Override
    public @NotNull class_1865<?> method_8119() {
        // The serializer and type come from LogisticsCore's static fields, so this recipe matches
        // what is stored there.
        return LogisticsCore.KILN_RECIPE_SERIALIZER;
    }

    @Override
    public @NotNull class_3956<?> method_17716() {
        return LogisticsCore.KILN_RECIPE_TYPE;
    }
}
