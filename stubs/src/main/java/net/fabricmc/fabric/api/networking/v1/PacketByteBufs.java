// Stand-in for Fabric API (not the real library): makes packet buffers.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.FriendlyByteBuf;

public final class PacketByteBufs {
    public static FriendlyByteBuf create() {
        return new FriendlyByteBuf();
    }
}
