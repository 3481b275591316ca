/*
 * Registers, in field order as the class initializes, the two blocks, their block items, the
 * wrench, the kiln's block entity type and the kiln recipe type and serializer, each under the
 * logistics namespace. The order matters because each block item and block entity type reads its
 * block field, so a block must be declared above them. ENTITY must stay below KILN, or its type
 * would list a null block. The pipe's block entity type sits in LogisticsBlockEntities and reads
 * ITEM_PIPE, which is already set by the time onInitialize loads that class.
 */
package com.drarilin;

import com.drarilin.block.PipeBlock;
import com.drarilin.block.entity.LogisticsBlockEntities;
import com.drarilin.core.fabricator.KilnBlock;
import com.drarilin.core.fabricator.KilnBlockEntity;
import com.drarilin.core.fabricator.KilnRecipeWrapper;
import com.drarilin.item.WrenchItem;
import com.drarilin.pipe.ItemPipe;
import com.drarilin.pipe.ui.PipeScreenHandlers;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's entrypoint. Registration runs when this class is first initialized; onInitialize also
 * initializes the block entity and screen handler registries.
 */
public class LogisticsCore implements ModInitializer {

    public static final class_2248 ITEM_PIPE = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("logistics", "item_pipe"), new PipeBlock(class_4970.class_2251.method_9637(), new ItemPipe()));

    public static final class_2248 KILN = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("logistics", "kiln"), new KilnBlock(class_4970.class_2251.method_9637()));

    /**
     * Block and item registries are separate, so the block and its item can share the item_pipe
     * id.
     */
    public static final class_1792 ITEM_PIPE_ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("logistics", "item_pipe"), new class_1747(ITEM_PIPE, new class_1792.class_1793()));

    public static final class_1792 KILN_ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("logistics", "kiln"), new class_1747(KILN, new class_1792.class_1793()));

    public static final class_1792 WRENCH = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("logistics", "wrench"), new WrenchItem(new class_1792.class_1793()));

    public static final BlockEntities ENTITY = new BlockEntities();

    public static final class_3956<KilnRecipeWrapper> KILN_RECIPE_TYPE = class_2378.method_10230(class_7923.field_41188,
            class_2960.method_60655("logistics", "kiln"), new class_3956<KilnRecipeWrapper>() {});

    public static final class_1865<KilnRecipeWrapper> KILN_RECIPE_SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655("logistics", "kiln"), new class_1865<KilnRecipeWrapper>() {});

    @Override
    public void onInitialize() {
        LogisticsBlockEntities.initialize();
        PipeScreenHandlers.initialize();
    }

    /** The block entity types of the core machines. */
    public static final class BlockEntities {
        /**
         * The type is valid only for the KILN block, and it builds each KilnBlockEntity through
         * the constructor reference from a position and state.
         */
        public final class_2591<KilnBlockEntity> KILN = class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655("logistics", "kiln"), new class_2591<>(KilnBlockEntity::new, Set.of(LogisticsCore.KILN)));

        private BlockEntities() {}
    }
}
