// Stand-in for Minecraft 1.20.1 (not the game's code): a render layer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT_MIPPED = new RenderType();

    public static RenderType m_110457_() {
        return CUTOUT_MIPPED;
    }
}
