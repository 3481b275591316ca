/*
 * Hooks into Jade's block tooltips under a fluid pipe identifier and deletes the universal energy
 * storage line other providers added.
 */
package com.drarilin.neoforge.client.compat;

import com.drarilin.LogisticsMod;

import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.JadeIds;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade component provider for fluid pipes that removes Jade's universal
 * energy storage line from the tooltip.
 */
public final class FluidPipeComponentProvider implements IBlockComponentProvider {

    /**
     * Shared instance to hand to Jade, since the constructor is private.
     */
    public static final FluidPipeComponentProvider INSTANCE = new FluidPipeComponentProvider();

    /**
     * Identifier Jade uses to tell this provider apart, built from the mod's namespace.
     */
    private static final Identifier UID =
            LogisticsMod.modId("fluid_pipe").toIdentifier();

    private FluidPipeComponentProvider() {
    }

    @Override
    public Identifier getUid() {
        return UID;
    }

    @Override
    public int getDefaultPriority() {
        // Jade runs lower priorities first, so this high value lets the removal run after the
        // energy line has been added.
        return 2000;
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        tooltip.remove(JadeIds.UNIVERSAL_ENERGY_STORAGE);
    }
}
