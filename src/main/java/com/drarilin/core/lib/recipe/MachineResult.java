package com.drarilin.core.lib.recipe;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.level.ItemLike;

/**
 * A recipe output stored internally as an {@link ItemStackTemplate}.
 *
 * <p>Codecs and StreamCodecs work on the template form; an {@link ItemStack}
 * is created from it only when needed.</p>
 */
public final class MachineResult {

    private final ItemStackTemplate template;

    /**
     * Private, so instances come only from of or from the two codecs below.
     */
    private MachineResult(ItemStackTemplate template) {
        this.template = template;
    }

    /** Build from an item and count, default (no) components. */
    public static MachineResult of(ItemLike item, int count) {
        return new MachineResult(new ItemStackTemplate(item.asItem(), count));
    }

    /**
     * Both codecs read and write the bare template, so saved data and network packets carry the
     * same item, count and components.
     */
    public static final Codec<MachineResult> CODEC =
        ItemStackTemplate.CODEC.xmap(MachineResult::new, r -> r.template);

    public static final StreamCodec<RegistryFriendlyByteBuf, MachineResult> STREAM_CODEC =
        ItemStackTemplate.STREAM_CODEC.map(MachineResult::new, r -> r.template);

    /** Materialize a fresh ItemStack instance. */
    public ItemStack toStack() {
        // Callers get their own stack on each call, so changing it leaves the recipe unchanged.
        return template.create();
    }

    /** Slot display representing the output. */
    public SlotDisplay slotDisplay() {
        return new SlotDisplay.ItemStackSlotDisplay(template);
    }
}
