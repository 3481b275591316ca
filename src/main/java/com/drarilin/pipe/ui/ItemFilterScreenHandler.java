/*
 * Adds slots in a fixed order, so handler slot indices 0–8 are the filter, 9–35 the three main
 * inventory rows and 36–44 the hotbar, each slot 18 pixels from the next.
 */
package com.drarilin.pipe.ui;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;

/**
 * The item filter screen: the pipe's 9 filter slots, then the player's inventory.
 */
public class ItemFilterScreenHandler extends class_1703 {

    /** Called by the screen type's factory, over an empty filter. */
    public ItemFilterScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(9));
    }

    public ItemFilterScreenHandler(int syncId, class_1661 playerInventory, class_1263 filter) {
        super(PipeScreenHandlers.ITEM_FILTER, syncId);
        for (int slot = 0; slot < 9; slot++) {
            method_7621(new class_1735(filter, slot, 8 + slot * 18, 20));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Row 1, column 2 maps to inventory slot 9 + 9 + 2 = 20, drawn at x 8 + 36 = 44
                // and y 51 + 18 = 69.
                method_7621(new class_1735(playerInventory, 9 + row * 9 + column, 8 + column * 18, 51 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 109));
        }
    }
}
