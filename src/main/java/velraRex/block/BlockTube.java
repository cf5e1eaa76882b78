/*
 * A tube: moves entities inside it along its flow at tubeSpeed; open at both ends of its axis.
 */
package velraRex.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;

import velraRex.VelraRex;
import velraRex.util.IConnectable;

public class BlockTube extends Block implements IConnectable {

	public static final Property<Direction> FACING = BlockStateProperties.FACING;

	public BlockTube(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.UP));
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	// A vertical tube flows along FACING, a horizontal one against it; flow(flow(f)) is f.
	static Direction flow(Direction facing) {
		return facing.getAxis().isVertical() ? facing : facing.getOpposite();
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(FACING, flow(context.getNearestLookingDirection()));
	}

	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
		Direction flow = flow(state.getValue(FACING));
		entity.setDeltaMovement(new Vec3(flow.getStepX(), flow.getStepY(), flow.getStepZ()).scale(VelraRex.TUBE_SPEED.get()));
		entity.resetFallDistance();
	}

	public boolean canConnectTo(BlockGetter level, BlockPos pos, Direction from) {
		return from.getAxis() == level.getBlockState(pos).getValue(FACING).getAxis();
	}

	public boolean canConnectToStrict(BlockGetter level, BlockPos pos, Direction from) {
		return strict(this, level, pos, from);
	}

	// Open on that side, toward a neighbour that is open back.
	static boolean strict(IConnectable block, BlockGetter level, BlockPos pos, Direction from) {
		BlockPos next = pos.relative(from);
		return block.canConnectTo(level, pos, from) && level.getBlockState(next).getBlock() instanceof IConnectable other
				&& other.canConnectTo(level, next, from.getOpposite());
	}
}
