// Stand-in for Minecraft 1.20.1 (not the game's code): the render layer of each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    /** TYPE_BY_BLOCK, which Fabric's BlockRenderLayerMap fills; a block without an entry is solid (null). */
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    public static RenderType m_109282_(BlockState state) {
        return TYPE_BY_BLOCK.get(state.m_60734_());
    }
}
