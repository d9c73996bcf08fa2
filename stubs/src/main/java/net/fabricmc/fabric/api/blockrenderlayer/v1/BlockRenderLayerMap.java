// Stand-in for Fabric API (not the real library): sets the render layer of a block.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public interface BlockRenderLayerMap {
    BlockRenderLayerMap INSTANCE = ItemBlockRenderTypes.TYPE_BY_BLOCK::put;

    void putBlock(Block block, RenderType renderType);
}
