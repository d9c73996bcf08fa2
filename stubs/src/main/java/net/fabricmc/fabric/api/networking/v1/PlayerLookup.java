// Stand-in for Fabric API (not the real library): finds the players of a level.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public final class PlayerLookup {
    public static Collection<ServerPlayer> world(ServerLevel world) {
        return world.m_6907_();
    }
}
