package com.drarilin.fabric.capability;

import com.drarilin.LogisticsAutomation;
import com.drarilin.core.lib.fluids.FluidStorageLookup;
import com.drarilin.core.lib.pipe.PipeConnectionLookup;
import com.drarilin.core.lib.storage.ItemStorageLookup;
import com.drarilin.fabric.fluids.FabricFluidStorage;
import com.drarilin.fabric.storage.FabricItemKey;
import com.drarilin.fabric.storage.FabricItemStorage;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.minecraft.core.Direction;

/**
 * Fabric-to-universal capability and storage lookup registration bridge.
 *
 * <p>Wires all Fabric-specific registrations into the universal lookup interfaces.
 *
 */
public final class FabricCapabilityRegistration {

    private FabricCapabilityRegistration() {
    }

    /**
     * Fabric's SIDED find returns null where a face exposes nothing. Those nulls go straight to
     * the wrap methods and, for pipes, to PipeConnectionLookup callers.
     */
    public static void register() {
        // ── Block Capability Providers ───────────────────────────────────────────────
        ItemStorageAccess.register();
        FluidStorageAccess.register();
        PipeConnectionAccess.register();

        // ── Item Storage Lookup ─────────────────────────────────────────────────
        ItemStorageLookup.register((level, pos, face) ->
                FabricItemStorage.wrap(ItemStorage.SIDED.find(level, pos, face)));

        // Universal code builds item keys through FabricItemKey.of instead of touching Fabric
        // types.
        ItemStorageLookup.registerKeyFactory(FabricItemKey::of);

        // ── Fluid Storage Lookup ────────────────────────────────────────────────
        FluidStorageLookup.register((level, pos, face) ->
                FabricFluidStorage.wrap(FluidStorage.SIDED.find(level, pos, face)));

        // ── Pipe Connection Lookup ──────────────────────────────────────
        // The laser quarry only offers a pipe connection on its top face
        PipeConnectionRegistry.SIDED.registerForBlockEntity(
                (pipe, dir) -> dir == Direction.UP ? pipe : null,
                LogisticsAutomation.ENTITY.LASER_QUARRY_BLOCK_ENTITY);

        // Delegates to the same SIDED registry that holds the quarry provider, so the quarry
        // answers only for UP and yields null elsewhere.
        PipeConnectionLookup.register((level, pos, face) ->
                PipeConnectionRegistry.SIDED.find(level, pos, face));
    }
}
