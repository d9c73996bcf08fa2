// Stand-in for Minecraft 1.20.1 (not the game's code): the running client.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public ClientLevel f_91073_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** The client's tick: runs the queued tasks in order. */
    public void m_91398_() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
