// Stand-in for Fabric API (not the real library): the client's packet receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class ClientPlayNetworking {
    private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(ResourceLocation channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** The client's connection: hands a packet that arrived to the receiver of its channel, if any. */
    public static void receive(ResourceLocation channelName, FriendlyByteBuf buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        if (handler != null) handler.receive(Minecraft.m_91087_(), null, buf, null);
    }

    /** The connection's listener and the response sender are not modelled here: both are null. */
    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(Minecraft client, Object handler, FriendlyByteBuf buf, Object responseSender);
    }
}
