/*
 * Builds a block that fills a factor-sized cube. This block stands at the origin cell and
 * cascading frame blocks fill the other cells. Placement is refused unless canFill accepts the
 * other cells. m_6402_ then fills exactly those offsets, and m_5707_ runs doBreak, which clears
 * them before the origin. The shape covers the whole cube. Both click handlers pass through
 * FrameBlockUtils.updateAndSync, and the constructor adds the block to the shared SimpleFrames
 * registry.
 */
package com.solnovan.simpleframes.blocks;

import com.solnovan.simpleframes.SimpleFrames;
import com.solnovan.simpleframes.utility.BlockCapture;
import com.solnovan.simpleframes.utility.FrameBlockUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FrameBigBlock extends Block {
    /**
     * Edge length of the cube in cells. The shape, the placement check, the fill and the clearing
     * all loop from 0 to factor-1 on each axis, so factor 2 gives 8 cells and factor 3 gives 27.
     */
    int factor;
    public FrameBigBlock(int factor,String idea) {
        super(BlockBehaviour.Properties.m_284310_().m_60955_().m_60978_(1.5F));
        // The default state starts with TEXTURE_ID 0, which relies on m_7926_ declaring that
        // property.
        m_49959_(m_49965_().m_61090_().m_61124_(FrameBlockUtils.TEXTURE_ID, 0));
        SimpleFrames.STORAGE.REGISTRY.add(new BlockCapture("block/framed_big_block",this,"static-idea").withPromisedIdea(idea));
        this.factor = factor;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The box starts at the origin cell's corner and runs factor*16 units along +x, +y and +z.
        // For factor 2 it spans 0 to 32, the same cube the fill covers.
        return m_49796_(0,0,0,factor*16,factor*16,factor*16);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Refused unless every other cell of the cube can be replaced, so the fill below
        // overwrites no block.
        return canFill(ctx, factor) ? super.m_5573_(ctx) : null;
    }

    /**
     * Whether every cell of the factor by factor by factor cube at the clicked position, other
     * than that position, can be replaced.
     */
    static boolean canFill(BlockPlaceContext ctx, int factor) {
        // Offsets are never negative, so the cube grows from the origin toward +x, +y and +z.
        // Factor 2 checks 7 cells, while factor 1 checks none and returns true.
        for (int i = 0; i < factor; i++) {
            for (int j = 0; j < factor; j++) {
                for (int k = 0; k < factor; k++) {
                    // The origin is skipped because it is the cell this block is being placed
                    // into.
                    if(i==0&&j==0&&k==0) continue;
                    if(!ctx.m_43725_().m_8055_(ctx.m_8083_().m_7918_(i,j,k)).m_60629_(ctx)) return false;
                }
            }
        }
        return true;
    }

    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity livingEntity, ItemStack itemStack) {
        // The parent runs first. The loop below uses the same offsets canFill checked, so each
        // cell it writes passed that check.
        super.m_6402_(level, blockPos, blockState, livingEntity, itemStack);

        // fill the rest of the cube with cascading frames
        for (int i = 0; i < factor; i++) {
            for (int j = 0; j < factor; j++) {
                for (int k = 0; k < factor; k++) {
                    if(i==0&&j==0&&k==0) continue;
                    level.m_46597_(blockPos.m_7918_(i,j,k),SimpleFrames.CASCADING_FRAME_BLOCK.m_49966_());
                }
            }
        }
    }

    public void doBreak(Level world, BlockPos blockPos) {

        // The other cells are set to Blocks.f_50016_ first, and only then is the origin passed to
        // m_46961_ with true. For factor 2 that is seven writes and then one.
        for (int i = 0; i < factor; i++) {
            for (int j = 0; j < factor; j++) {
                for (int k = 0; k < factor; k++) {
                    if(i==0&&j==0&&k==0) continue;
                    world.m_7731_(blockPos.m_7918_(i,j,k), Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }

        world.m_46961_(blockPos, true);
    }

    @Override
    public void m_5707_(Level world, BlockPos blockPos, BlockState blockState, Player player) {
        super.m_5707_(world, blockPos, blockState, player);
        // Runs after the parent, so each call clears the whole cube and not just the origin.
        doBreak(world,blockPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Declared here so the constructor can set TEXTURE_ID on the default state.
        builder.m_61104_(FrameBlockUtils.TEXTURE_ID);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // Texture update runs before the parent handler. The click is consumed, so the held block
        // is not also placed.
        FrameBlockUtils.updateAndSync(world, player, pos, state);
        // The parent's result is dropped, and CONSUME is returned whatever it gives.
        super.m_6227_(state, world, pos, player, hand, hit);
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6256_(BlockState blockState, Level world, BlockPos blockPos, Player player) {
        super.m_6256_(blockState, world, blockPos, player);
        // This handler also routes to updateAndSync, after the parent handler.
        FrameBlockUtils.updateAndSync(world, player, blockPos, blockState);
    }
}
