/*
 * Gives a frame block a fixed shape passed to its constructor. When the instance is
 * SimpleFrames.FRAME_BIG_BLOCK it also acts as a 2 by 2 by 2 block. Placement checks
 * FrameBigBlock.canFill with factor 2, m_6402_ fills the seven other cells with Blocks.f_50375_,
 * and m_6786_ sets them to Blocks.f_50016_.
 */
package com.solnovan.simpleframes.blocks;

import com.solnovan.simpleframes.SimpleFrames;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ResizedFrameBlock extends FrameBlock {
    VoxelShape shape;
    public ResizedFrameBlock(String capture,VoxelShape shape) {
        super(capture);
        this.shape = shape;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The same shape is returned whatever the state, level or position.
        return shape;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FRAME_BIG_BLOCK is refused unless the seven other cells of its cube can be replaced, so
        // the filling below overwrites no block.
        if(this== SimpleFrames.FRAME_BIG_BLOCK&&!FrameBigBlock.canFill(ctx,2)) return null;
        return super.m_5573_(ctx);
    }

    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity livingEntity, ItemStack itemStack) {
        super.m_6402_(level, blockPos, blockState, livingEntity, itemStack);
        if(blockState.m_60734_()== SimpleFrames.FRAME_BIG_BLOCK){
            // The seven offsets are every 0 or 1 combination on x, y and z except the origin,
            // which are the cells canFill checks for factor 2.
            level.m_46597_(blockPos.m_7918_(1,0,0),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(1,1,0),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(1,1,1),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(0,1,1),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(0,1,0),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(0,0,1),Blocks.f_50375_.m_49966_());
            level.m_46597_(blockPos.m_7918_(1,0,1),Blocks.f_50375_.m_49966_());
        }
    }

    @Override
    public void m_6786_(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState) {
        super.m_6786_(levelAccessor, blockPos, blockState);
        if(blockState.m_60734_()== SimpleFrames.FRAME_BIG_BLOCK){
            // Runs after the parent and resets the same seven offsets the placement filled,
            // without checking what stands there now.
            levelAccessor.m_7731_(blockPos.m_7918_(1,0,0),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(1,1,0),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(1,1,1),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(0,1,1),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(0,1,0),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(0,0,1),Blocks.f_50016_.m_49966_(),3);
            levelAccessor.m_7731_(blockPos.m_7918_(1,0,1),Blocks.f_50016_.m_49966_(),3);
        }
    }
}
