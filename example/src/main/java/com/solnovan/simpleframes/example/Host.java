/*
 * Starts the mod the way the loader would: it reads entrypoint class names from fabric.mod.json on
 * the classpath and calls each main initializer, then each client one. It then builds one server
 * level holding a player, plus a client level, and places the framed block at (0, 64, 0). It
 * right-clicks that block three times, holding stone, then oak planks, then nothing. After each
 * click it prints the server state, the client state, the shared USED_STATES list and the look
 * that FrameBakery picks for the client's state.
 */
package com.solnovan.simpleframes.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnovan.simpleframes.SimpleFrames;
import com.solnovan.simpleframes.utility.FrameBlockUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The host's part, as Fabric Loader and the game play it: starts the mod from its fabric.mod.json,
 * places a framed block, and right-clicks it holding stone, oak planks and nothing.
 */
public class Host {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        // getResourceAsStream gives null when fabric.mod.json is not on the classpath, and the
        // reader constructor then throws.
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Main entrypoints run before client ones, and the blocks must be registered before
        // anything below looks them up by id.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        ServerLevel server = new ServerLevel();
        ServerPlayer player = new ServerPlayer();
        server.m_6907_().add(player);
        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new ClientLevel();

        BlockPos pos = new BlockPos(0, 64, 0);
        // The id resolves only because SimpleFrames.register put the block under
        // simpleframes:framed_block during onInitialize.
        Block frame = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("simpleframes:framed_block"));
        BlockState placed = frame.m_5573_(new BlockPlaceContext(server, player, pos));
        server.m_46597_(pos, placed);
        // Runs the placement hook with the item stored under the same id in the item registry, as
        // register stores it.
        frame.m_6402_(server, pos, placed, player, new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("simpleframes:framed_block"))));
        System.out.println("placed: " + server.m_8055_(pos));

        for (String held : new String[]{"minecraft:stone", "minecraft:oak_planks", null}) {
            // The block is wrapped in a fresh BlockItem rather than taken from the item registry,
            // and null gives the empty stack.
            player.m_21008_(InteractionHand.MAIN_HAND, held == null ? ItemStack.f_41583_
                    : new ItemStack(new BlockItem(BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(held)), new Item.Properties())));
            BlockState state = server.m_8055_(pos);
            state.m_60734_().m_6227_(state, server, pos, player, InteractionHand.MAIN_HAND, null);
            // Lets the client run its queued tasks before its level is read on the next line.
            client.m_91398_();
            BlockState seen = client.f_91073_.m_8055_(pos);
            System.out.println("right-click holding " + (held == null ? "nothing" : held) + ":");
            System.out.println("  server: " + server.m_8055_(pos));
            System.out.println("  client: " + seen);
            System.out.println("  USED_STATES: " + FrameBlockUtils.USED_STATES);
            // getLook caches per state, so a state seen once keeps its first answer until the
            // cache is cleared.
            System.out.println("  look: " + SimpleFrames.BAKERY.getLook(seen));
        }
    }
}
