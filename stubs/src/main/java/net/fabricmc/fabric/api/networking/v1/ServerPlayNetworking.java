// Stand-in for Fabric API (not the real library): sends a packet from the server to a player.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    /** One process plays both sides, as singleplayer does: the client gets a fresh reader at once. */
    public static void send(ServerPlayer player, ResourceLocation channelName, FriendlyByteBuf buf) {
        ClientPlayNetworking.receive(channelName, buf.copy());
    }
}
