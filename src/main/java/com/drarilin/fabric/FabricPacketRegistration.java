package com.drarilin.fabric;

import com.drarilin.core.lib.platform.ServerNetworking;
import com.drarilin.pipe.network.packet.OpenChassisSlotPacket;
import com.drarilin.pipe.network.packet.RequestItemPacket;
import com.drarilin.pipe.network.packet.SetSatelliteIdPacket;
import com.drarilin.pipe.network.packet.SyncRequesterInventoryPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Fabric-to-universal packet registration bridge.
 *
 * <p>Routes universal {@link ServerNetworking} sends through Fabric's packet API,
 * then registers every C→S packet receiver with Fabric's {@link PayloadTypeRegistry}.
 *
 */
public final class FabricPacketRegistration {

    private FabricPacketRegistration() {}

    /**
     * Call once at startup. Each payload type is registered before its receiver, because Fabric
     * rejects receivers for unknown types. The clientbound sync packet gets no receiver here;
     * registering its type lets the server encode it.
     */
    public static void register() {
        // ── Wire ServerNetworking.send() to Fabric's packet API ──────────────
        ServerNetworking.register(ServerPlayNetworking::send);

        // ── C→S: Player requests item ────────────────────────────────────────
        PayloadTypeRegistry.serverboundPlay().register(
                RequestItemPacket.TYPE, RequestItemPacket.CODEC);
        // Queued on the server executor so handle runs on the server thread with the sending
        // player.
        ServerPlayNetworking.registerGlobalReceiver(RequestItemPacket.TYPE, (payload, ctx) ->
                ctx.server().execute(() -> payload.handle(ctx.player())));

        // ── C→S: Player sets satellite ID ────────────────────────────────────
        PayloadTypeRegistry.serverboundPlay().register(
                SetSatelliteIdPacket.TYPE, SetSatelliteIdPacket.CODEC);
        // Same server-thread handoff as the item request.
        ServerPlayNetworking.registerGlobalReceiver(SetSatelliteIdPacket.TYPE, (payload, ctx) ->
                ctx.server().execute(() -> payload.handle(ctx.player())));

        // ── C→S: Player opens chassis slot ───────────────────────────────────
        PayloadTypeRegistry.serverboundPlay().register(
                OpenChassisSlotPacket.TYPE, OpenChassisSlotPacket.CODEC);
        // Same handoff; handle gets the sending player.
        ServerPlayNetworking.registerGlobalReceiver(OpenChassisSlotPacket.TYPE, (payload, ctx) ->
                ctx.server().execute(() -> payload.handle(ctx.player())));

        // ── S→C: Server syncs requester inventory ────────────────────────────
        PayloadTypeRegistry.clientboundPlay().register(
                SyncRequesterInventoryPacket.TYPE, SyncRequesterInventoryPacket.CODEC);
    }
}
